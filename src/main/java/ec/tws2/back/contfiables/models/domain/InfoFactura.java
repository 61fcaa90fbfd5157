/*
 * Holds invoice header data: the issue date, establishment and buyer details as strings,
 * BigDecimal totals, and nested tax-total and payment objects.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class InfoFactura {
    /**
     * The date is kept as plain text, and nothing here enforces a format.
     */
    private String fechaEmision;
    private String dirEstablecimiento;
    private String obligadoContabilidad;
    private String tipoIdentificacionComprador;
    private String razonSocialComprador;
    private String identificacionComprador;
    private String direccionComprador;
    private BigDecimal totalSinImpuestos;
    private BigDecimal totalDescuento;
    private TotalConImpuestos totalConImpuestos;
    private BigDecimal importeTotal;
    private Pagos pagos;
}
