/*
 * Contract with a single operation that registers one purchase-voucher detail line and reports the
 * outcome as a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;

import org.springframework.http.ResponseEntity;

public interface DetalleComprobanteCompraService {

    ResponseEntity<RespSimple> registrarDetalleComprobanteCompra(TDetalleComprobanteCompra detalle);
}
