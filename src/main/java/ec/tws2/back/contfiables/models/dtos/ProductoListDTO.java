/*
 * Lombok-generated carrier for one product list row; the all-arguments constructor follows field
 * order. The query in Test fills every field except tarifaIva and bodega, which stay null.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ProductoListDTO {

    private BigDecimal id;
    private String codigo;
    private String nombreProducto;
    private BigDecimal precio;
    private String unidadM;
    private Boolean activo;
    private Boolean inventariable;
    private BigDecimal stock;
    private Integer tarifaIva;
    private String bodega;

}
