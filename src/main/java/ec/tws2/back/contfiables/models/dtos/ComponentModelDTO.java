/*
 * Lombok-generated accessors and constructors; all-args parameters follow field order.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ComponentModelDTO {
    /**
     * Unlike the Long ids, this is a BigDecimal, so comparisons use compareTo or conversion.
     */
    private BigDecimal idComponente;
    private String codigoComponente;
    private String nombreComponente;
    private Long idUnidadMedida;
    private Long idCliente;
    private Boolean activo;
}
