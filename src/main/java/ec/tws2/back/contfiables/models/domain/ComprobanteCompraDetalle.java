/*
 * Groups a purchase voucher with its detail lines and payment methods, so one object can carry the
 * whole purchase. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPagoComprobantes;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Entidad que se utiliza para registrar detalla de una compra
 */

@NoArgsConstructor
@Data
public class ComprobanteCompraDetalle {

    private TComprobanteCompra comprobanteCompra;
    /**
     * Nothing here initialises the lists, so both stay null until set.
     */
    private List<TDetalleComprobanteCompra> listDetalle;
    private List<TFormaPagoComprobantes> formaPagoComprobante;


}
