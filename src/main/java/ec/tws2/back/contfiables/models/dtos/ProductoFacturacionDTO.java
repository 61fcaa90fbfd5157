/*
 * Lombok-generated mutable holder of product fields with no null defaults, so unset price, tax and
 * stock values come back as null.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ProductoFacturacionDTO {
    private BigDecimal id;
    private String codigo;
    private String nombreProducto;
    private BigDecimal precioUnitario;
    /**
     * tarifaIva is a BigDecimal while valorIva is an Integer.
     */
    private BigDecimal tarifaIva;
    private Integer valorIva;
    private BigDecimal stock;
}
