/*
 * Stores a line's quantity, total and product name; getters round to two decimals with HALF_UP and
 * map null to zero.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DetalleFacturaDTO {
    private BigDecimal cantidad;
    private BigDecimal valorTotal;
    private String nombreProducto;
    
    /**
     * Null yields BigDecimal.ZERO at scale 0, not 0.00.
     */
    public BigDecimal getCantidad() {
        return cantidad != null ? cantidad.setScale(2, java.math.RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }
    
    public BigDecimal getValorTotal() {
        return valorTotal != null ? valorTotal.setScale(2, java.math.RoundingMode.HALF_UP) : BigDecimal.ZERO;
    }

    /**
     * Uses the raw fields and rounds once: 2.345 times 2 gives 4.69, not 4.70.
     */
    public BigDecimal getSubTotal() {
        if (valorTotal != null && cantidad != null){
            return valorTotal.multiply(cantidad).setScale(2, java.math.RoundingMode.HALF_UP);
        }
        return BigDecimal.ZERO;
    }
}
