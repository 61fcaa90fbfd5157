/*
 * Carries one invoice: issue date, number, buyer, amounts, warehouse, authorization and the SRI
 * reply. Lombok generates getters, setters, equals, hashCode, toString, an empty constructor and
 * an eleven-field constructor.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FacturaDTO {

    private BigDecimal id;
    private Date fechaEmision;
    private String numComprobante;
    private String adquiriente;
    private BigDecimal subtotal;
    private BigDecimal impuestos;
    private BigDecimal total;
    private String bodega;
    private String autorizacion;
    private Boolean isAutorizado;
    private String respuestaSri;

    /**
     * Summary constructor sets six fields. The other five (numComprobante, subtotal, impuestos,
     * bodega, autorizacion) stay null, so code reading them must expect null.
     */
    public FacturaDTO(
        BigDecimal id,
        Date fechaEmision,
        String adquiriente,
        BigDecimal total,
        Boolean isAutorizado,
        String respuestaSri
    ){
        this.id = id;
        this.fechaEmision = fechaEmision;
        this.adquiriente = adquiriente;
        this.total = total;
        this.isAutorizado = isAutorizado;
        this.respuestaSri = respuestaSri;
    }
}
