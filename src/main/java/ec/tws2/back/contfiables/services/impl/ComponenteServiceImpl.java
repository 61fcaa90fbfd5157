/*
 * Component service that saves components either with a code the caller gives or with one drawn
 * from a per-client counter, and reads component DTOs for the front end. The counter is kept in
 * TSecuenciaComponente, one row per client.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.ComponentModelDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TComponente;
import ec.tws2.back.contfiables.models.entities.inventario.TSecuenciaComponente;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TComponenteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TSecuenciaComponenteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TUnidadMedidaDAO;
import ec.tws2.back.contfiables.services.ComponenteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ComponenteServiceImpl implements ComponenteService {

	@Autowired
	private TComponenteDAO componenteDAO;
	@Autowired
	private TSecuenciaComponenteDAO secuenciaDAO;
	@Autowired
	private TClienteDAO clienteDAO;
	@Autowired
	private TUnidadMedidaDAO unidadMedidaDAO;

	@Override
	public ResponseEntity<RespSimple> guardarComponenteClienteNEW(ComponentModelDTO dto) {
		TCliente cliente = clienteDAO.findById(dto.getIdCliente()).orElse(null);
		String codigo = dto.getCodigoComponente();
		// When no code is supplied, the client's counter is raised and its new value becomes the
		// code: the first component gets 1, and a counter at 7 moves to 8 and yields code 8.
		if (codigo == null || codigo.isBlank()) {
			TSecuenciaComponente secuencia = secuenciaDAO.findByCliente(cliente);
			if (secuencia == null)
				secuencia = new TSecuenciaComponente(null, 1, cliente);
			else
				secuencia.setSecuencia(secuencia.getSecuencia() + 1);
			// The counter is saved before the duplicate check, so a code rejected below still uses
			// up its number.
			codigo = secuenciaDAO.save(secuencia).getSecuencia().toString();
		}
		// Manual codes can collide with counter values, so this check runs on both paths.
		if (componenteDAO.existsByCodigoComponenteAndCliente(codigo, cliente))
			return Transaccion.EXISTS("Código ya registrado");
		// A null unit id stores no unit; an unknown id also ends up null instead of failing.
		return Transaccion.OK("Componente guardado", componenteDAO.save(new TComponente(null, codigo, dto.getNombreComponente(),
				dto.getIdUnidadMedida() == null ? null : unidadMedidaDAO.findById(dto.getIdUnidadMedida()).orElse(null), cliente, dto.getActivo())));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerComponentesDTOFront(Long idCliente) {
		return Transaccion.OK("Componentes", componenteDAO.obtenerComponentesFrontCustom(idCliente));
	}

	@Override
	public ResponseEntity<RespSimple> getComponenteDTO(Long idComponente) {
		ComponentModelDTO dto = componenteDAO.getComponenteDTO(idComponente);
		return dto == null ? Transaccion.NOTFOUNT("Componente no encontrado") : Transaccion.OK("Componente", dto);
	}
}
