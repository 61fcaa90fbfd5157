/*
 * Contract for accounting vouchers: obligations (register and update), transfers, purchases
 * (register, delete, detail and filtered list) and adjustments. Every operation answers with a
 * RespSimple HTTP response. Purchase vouchers are addressed by client id plus access key rather
 * than by a numeric id.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.ComprobanteAjusteDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteCompraDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteDetalleObligacionesMODEL;
import ec.tws2.back.contfiables.models.domain.ComprobanteTransferenciaDetalle;
import ec.tws2.back.contfiables.models.domain.RespSimple;

import java.util.Date;

import org.springframework.http.ResponseEntity;

public interface ComprobantesService {
    ResponseEntity<RespSimple> registrarComprobanteObligacion(ComprobanteDetalleObligacionesMODEL comprobante);

    ResponseEntity<RespSimple> actualizarComprobanteObligacion(ComprobanteDetalleObligacionesMODEL obligacion);

    ResponseEntity<RespSimple> registrarComprobanteTransferencia(ComprobanteTransferenciaDetalle comprobante);

    ResponseEntity<RespSimple> registrarComprobanteCompra(ComprobanteCompraDetalle comprobante);
    ResponseEntity<RespSimple> eliminarComprobanteCompra(Long idCliente, String accessKey);

    ResponseEntity<RespSimple> obtenerDetalleComprobanteCompra(Long idCliente, String accessKey);

    ResponseEntity<RespSimple> registrarComprobanteAjuste(ComprobanteAjusteDetalle comprobante);

    /**
     * Filters a client's purchase vouchers by supplier, by a date range given as java.util.Date
     * bounds and by voucher code.
     */
    ResponseEntity<RespSimple> obtenerComprobantesCompra(Long idCliente, Long idProveedor, Date startDate, Date endDate, String codigoComprobante);
}
