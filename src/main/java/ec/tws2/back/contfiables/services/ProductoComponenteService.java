/*
 * Contract for listing, creating and removing links between products and components.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;

import java.math.BigDecimal;

import org.springframework.http.ResponseEntity;

public interface ProductoComponenteService {
    
    ResponseEntity<RespSimple> obtenerComponentesProducto(Long idProducto);

    /**
     * Unlike the other methods here, this one receives its ids as BigDecimal instead of Long.
     */
    ResponseEntity<RespSimple> vincularComponente(BigDecimal idProducto, BigDecimal idComponente);

    ResponseEntity<RespSimple> eliminarVinculacion(Long idVinculacion);
}
