/*
 * Lombok @Data generates accessors; primitive tarifa defaults to 0, unlike the nullable BigDecimal
 * fields.
 */
package ec.tws2.back.contfiables.models.domain;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class TotalImpuesto {
     private String codigo;
    private String codigoPorcentaje;
    private BigDecimal baseImponible;
    private int tarifa;
    private BigDecimal valor;
}
