/*
 * List row holding idUnidadMedida, abreviatura, descripcion and activo. It has a no-args
 * constructor and an all-args constructor that takes the fields in declaration order.
 */
package ec.tws2.back.contfiables.models.dtos;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UnidadMedidaListDTO {
    private Long idUnidadMedida;
    private String abreviatura;
    private String descripcion;
    private Boolean activo;
}
