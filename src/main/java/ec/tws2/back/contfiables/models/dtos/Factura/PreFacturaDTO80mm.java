/*
 * Mutable holder for a provisional invoice: issuer data, buyer data, totals and a list of line
 * items. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package ec.tws2.back.contfiables.models.dtos.Factura;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.Data;

@Data
public class PreFacturaDTO80mm {
    private String nomEmpresa;
    private String numComprobante;
    /**
     * A LocalDate carries no time of day, unlike the Date returned by FacturaDTO80mm.
     */
    private LocalDate fechaEmision;
    private String ruc;
    private String telefonoEmpresa;
    private String empresaDir;
    private BigDecimal descuentoComprador;

    private String identificacionAdquiriente;
    private String razonSocialAdquiriente;
    private String direccionAdquiriente;
    private BigDecimal descuentoAdquiriente;

    private BigDecimal subTotalPre;
    private BigDecimal impuestoPre;
    private BigDecimal valorTotalPre;
    /**
     * No initializer, so this list is null until set.
     */
    private List<DetalleDTO> lstDetalle;

    @Data
    public static class DetalleDTO {
        private String nombreProducto;
        private BigDecimal subTotal;
        private BigDecimal cantidad;
        private BigDecimal valorTotal;
    }
}
