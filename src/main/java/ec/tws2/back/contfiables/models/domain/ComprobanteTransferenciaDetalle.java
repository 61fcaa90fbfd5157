package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.entities.inventario.TComprobanteTransferenciaProductoInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TDetalleTransferenciaInventario;
import lombok.Data;

import java.util.List;

/**
 * Entidad que se utiliza para registrar un comprobante de transferencia interna
 */

@Data
public class ComprobanteTransferenciaDetalle {

    private TComprobanteTransferenciaProductoInventario comprobanteTransferenciaInventario;
    /**
     * Lombok equals and hashCode include this list, so they walk every detail entity.
     */
    private List<TDetalleTransferenciaInventario> listDetalle;

}
