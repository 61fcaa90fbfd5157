/*
 * Contract for warehouse stock: recomputing product cost and stock, checking whether a quantity is
 * available and taking stock out for a sale.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;

import java.math.BigDecimal;

import org.springframework.http.ResponseEntity;

public interface InventarioService {
    ResponseEntity<RespSimple> actualizarCostoStockProducto();

    BigDecimal validarStock(TBodega bodega, TProducto producto, BigDecimal cantidad, BigDecimal cantidadAcumulada);

    /**
     * Declares the checked CustomExceptionNoCleanData, so every caller must either handle it or
     * rethrow it.
     */
    void egresoPorVenta(TBodega bodega, TProducto producto, BigDecimal cantidad) throws CustomExceptionNoCleanData;
}
