/*
 * User configuration service that reads one configuration per username and saves it as an upsert
 * keyed by username.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TConfiguracionUsuario;
import ec.tws2.back.contfiables.repositories.integracion.TConfiguracionUsuarioDAO;
import ec.tws2.back.contfiables.services.ConfiguracionUsuarioService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ConfiguracionUsuarioServiceImpl implements ConfiguracionUsuarioService {

	@Autowired
	private TConfiguracionUsuarioDAO configuracionDAO;

	@Override
	public ResponseEntity<RespSimple> findByUsername(String username) {
		// A null from the repository becomes the not-found response.
		TConfiguracionUsuario configuracion = configuracionDAO.findByUsername(username);
		return configuracion == null ? Transaccion.NOTFOUNT("Configuración no encontrada") : Transaccion.OK("Configuración", configuracion);
	}

	@Override
	public ResponseEntity<RespSimple> saveConfiguracion(TConfiguracionUsuario configuracion) {
		// Copying the stored id onto the incoming object turns save into an update of that row, so
		// saving again replaces the user's configuration instead of adding a second one; when
		// nothing matches, a new row is inserted.
		TConfiguracionUsuario actual = configuracionDAO.findByUsername(configuracion.getUsername());
		if (actual != null)
			configuracion.setIdConfiguracion(actual.getIdConfiguracion());
		return Transaccion.OK("Configuración guardada", configuracionDAO.save(configuracion));
	}
}
