/*
 * Contract for looking up acquirers by identification, by razonSocial or by a free query. One
 * lookup returns the entity itself, the existence check returns a Boolean, and the rest wrap their
 * result in a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.TAdquiriente;

import org.springframework.http.ResponseEntity;

public interface AdquirienteService {

	TAdquiriente getAdquiriente4identification(String identification);

	public ResponseEntity<RespSimple> filtrarAdquirienteByIdentificacion(String identification);

	ResponseEntity<RespSimple> getAdquiriente4RazonSocial(String razonSocial);

	ResponseEntity<RespSimple> filtrarAdquiriente(String query);
	Boolean existeAdquiriente(String identification);
}
