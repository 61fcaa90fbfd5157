/*
 * Contract for saving and updating brands and for listing a client's brands, with each answer
 * wrapped in a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TMarca;

import org.springframework.http.ResponseEntity;

public interface MarcaService {

    ResponseEntity<RespSimple> guardarMarca(TMarca marca);

    ResponseEntity<RespSimple> actualizarMarca(TMarca marca);

    ResponseEntity<RespSimple> obtenerListaMarca(Long idCliente);
}
