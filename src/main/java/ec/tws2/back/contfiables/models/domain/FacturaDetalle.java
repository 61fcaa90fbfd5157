/*
 * Groups an invoice entity with its detail lines and payment-form records, with Lombok @Data
 * generating the accessors, equals, hashCode and toString.
 */
package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;
import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPagoComprobantes;
import lombok.Data;

import java.util.List;

@Data
public class FacturaDetalle {
    private TFactura factura;
    private List<TFacturaDetalle> detalle;
    private List<TFormaPagoComprobantes> formaPagoComprobante;
}
