package ec.tws2.back.contfiables.models.dtos;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO para mostrar información sobre la caducidad de la firma electrónica
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class FirmaCaducidadContfiablesDTO {
    public String fechaCaducidad;  // Fecha de caducidad de la firma
    /**
     * A primitive long defaults to 0, never null, under the no-args constructor.
     */
    public long diasRestantes;     // Días restantes hasta la caducidad
    public String estado;
}
