/*
 * List row holding idTipoProducto, codigo, descripcion, activo and movimiento. It has a no-args
 * constructor and an all-args constructor that takes the fields in declaration order.
 */
package ec.tws2.back.contfiables.models.dtos;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class TipoProductoListDTO {
    private Long idTipoProducto;
    private String codigo;
    private String descripcion;
    private Boolean activo;
    private Boolean movimiento;
}
