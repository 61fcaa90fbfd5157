/*
 * Getter-only view of a product list entry: id, code, name, price, tax rate, unit, active and
 * inventory flags, stock and warehouse.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

public interface IProductoListDTO {

    Integer getTarifaIva();
    BigDecimal getId();
    String getCodigo();
    String getNombreProducto();
    BigDecimal getPrecio();
    String getUnidadM();
    Boolean getActivo();
    Boolean getInventariable();
    BigDecimal getStock();
    String getBodega();
    
}
