/*
 * Contract for saving, updating, listing and fetching a client's warehouses, with each answer
 * wrapped in a RespSimple HTTP response. Both reads take the client id alongside the filter or the
 * warehouse id.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;

import org.springframework.http.ResponseEntity;

public interface BodegaService {

	ResponseEntity<RespSimple> guardarBodega(TBodega bodega);

	ResponseEntity<RespSimple> actualizarBodega(TBodega bodega);

	ResponseEntity<RespSimple> listarBodegasCliente(Long idCliente, String filtro);

	ResponseEntity<RespSimple> obtenerBodegaById(Long idCliente, Long idBodega);
}
