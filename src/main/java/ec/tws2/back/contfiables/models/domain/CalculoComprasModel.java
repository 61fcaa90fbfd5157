package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Modelo de negocio que contiene los valores necesarios
 * para realizar el calculo de las compras
 */

@Data
public class CalculoComprasModel {

    /**
     * Lombok equals uses BigDecimal.equals, so 1.0 and 1.00 count as different values.
     */
    private BigDecimal costoUnitarioEntrada;
    private BigDecimal stockEntrada;
    private BigDecimal costoTotalEntrada;

    private BigDecimal nuevoCostoTotal;
    private BigDecimal nuevoCostoUnitario;
    private BigDecimal nuevoStockTotal;
    private BigDecimal subTotal;
    private BigDecimal impuestos;
    private BigDecimal descuento;
}
