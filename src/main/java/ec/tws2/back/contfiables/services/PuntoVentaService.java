/*
 * Contract for listing a client's points of sale and establishments and for registering a new
 * point of sale. Each operation answers with a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TPuntoVenta;

import org.springframework.http.ResponseEntity;

public interface PuntoVentaService {
    ResponseEntity<RespSimple> obtenerPuntosVenta(Long idCliente);

    ResponseEntity<RespSimple> registrarPuntoVenta(TPuntoVenta puntoVenta);

    ResponseEntity<RespSimple> obtenerEstablecimientos(Long idCliente);

}
