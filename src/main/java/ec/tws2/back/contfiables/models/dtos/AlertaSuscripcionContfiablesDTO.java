/*
 * Lombok generates accessors and no-arg and all-args constructors; the all-args parameters follow
 * field declaration order.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AlertaSuscripcionContfiablesDTO {
    private LocalDateTime fechaFin;
    private Boolean       activo;
    /**
     * Boxed fields may be null, so unboxing them needs a check.
     */
    private Long          diasRestantes;
    private Integer facturasEmitidas;
    private Integer cupo;
}
