/*
 * Holds one tax entry: two codes, an integer rate, and BigDecimal taxable base and amount, with
 * Lombok-generated accessors.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class Impuesto {
    private String codigo;
    private String codigoPorcentaje;
    private int tarifa;
    private BigDecimal baseImponible;
    private BigDecimal valor;
}
