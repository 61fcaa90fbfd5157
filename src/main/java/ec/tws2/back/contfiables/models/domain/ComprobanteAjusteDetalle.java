package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteAjuste;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteAjuste;
import lombok.Data;

import java.util.List;

/**
 * Entidad que se utiliza para registrar un comprobante de ajuste
 */

@Data
public class ComprobanteAjusteDetalle {

    private TComprobanteAjuste comprobanteAjuste;
    /**
     * Both fields start null, so an unset detail list is null, not empty.
     */
    private List<TDetalleComprobanteAjuste> listDetalle;

}
