/*
 * Contract for reading a user's configuration by username and saving a TConfiguracionUsuario, both
 * answering with a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TConfiguracionUsuario;

import org.springframework.http.ResponseEntity;

public interface ConfiguracionUsuarioService {

    ResponseEntity<RespSimple> findByUsername(String username);

    ResponseEntity<RespSimple> saveConfiguracion(TConfiguracionUsuario configuracion);
}
