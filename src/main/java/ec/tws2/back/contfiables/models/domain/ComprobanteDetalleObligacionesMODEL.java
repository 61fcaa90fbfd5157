/*
 * Bundles an obligation voucher with its detail lines and payment methods. Lombok's @Data supplies
 * the getters, setters, equals, hashCode and toString.
 */
package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteObligacion;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleCompraObligacion;
import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPagoComprobantes;
import lombok.Data;

import java.util.List;

@Data
public class ComprobanteDetalleObligacionesMODEL {

    private TComprobanteObligacion comprobanteObligacion;
    private List<TDetalleCompraObligacion> detalleComprobante;
    /**
     * This uses the same payment-method entity type as the purchase bundle.
     */
    private List<TFormaPagoComprobantes> formaPagoComprobante;

}
