/*
 * Read-only view exposing only a product's id, code, name and unit price.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

public interface ProductoFacturaMovilDTO {
        BigDecimal getId();
        String getCodigo();
        String getNombreProducto();
        BigDecimal getPrecioUnitario();
}
