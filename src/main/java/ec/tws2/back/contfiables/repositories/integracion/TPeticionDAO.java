/*
 * Spring Data repository for requests keyed by Integer, found by receipt number within one client,
 * or null if there is none.
 */
package ec.tws2.back.contfiables.repositories.integracion;

import ec.tws2.back.contfiables.models.entities.integracion.TPeticion;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TPeticionDAO extends JpaRepository<TPeticion, Integer> {

	TPeticion findByNumeroComprobanteAndClienteIdCliente(String numeroComprobante, Long idCliente);
}
