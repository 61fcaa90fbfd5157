/*
 * Contract for recalculating product prices when inventory moves. Prices are recalculated after a
 * purchase detail, a transfer entry into a warehouse, a purchase removal or an adjustment, and
 * each result comes back as a CalculoComprasModel.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.CalculoComprasModel;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteAjuste;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TDetalleTransferenciaInventario;

public interface InventariosCalculosService {

    CalculoComprasModel obtenerNuevosPrecios(TDetalleComprobanteCompra detalle);

    CalculoComprasModel obtenerNuevosPreciosIngreso(TDetalleTransferenciaInventario detalle, TBodega bodega);

    CalculoComprasModel eliminarYObtenerNuevosPrecios(TDetalleComprobanteCompra detalle);

    /**
     * tipoAjuste is a plain String, so the type system does not check which kind of adjustment is
     * passed.
     */
    CalculoComprasModel obtenerNuevosPreciosAjustes(TDetalleComprobanteAjuste detalle, String tipoAjuste);
}
