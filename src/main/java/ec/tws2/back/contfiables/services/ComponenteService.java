/*
 * Contract for saving a component from a ComponentModelDTO, listing a client's components as DTOs
 * for the front end and fetching one component DTO by its id. Each answer is wrapped in
 * RespSimple.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.ComponentModelDTO;

import org.springframework.http.ResponseEntity;

public interface ComponenteService {

    ResponseEntity<RespSimple> guardarComponenteClienteNEW(ComponentModelDTO componentModelDTO);

    ResponseEntity<RespSimple> obtenerComponentesDTOFront(Long idCliente);

    ResponseEntity<RespSimple> getComponenteDTO(Long idComponente);
}
