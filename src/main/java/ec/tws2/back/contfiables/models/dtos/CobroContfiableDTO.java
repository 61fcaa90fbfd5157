/*
 * Lombok-generated accessors and constructors; the all-args constructor takes id, idCliente,
 * entidadFinanciera, qrImage and favorito in that order.
 */
package ec.tws2.back.contfiables.models.dtos;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class CobroContfiableDTO {
    private Long id;
    private Long idCliente;
    private String entidadFinanciera;
    private String qrImage;
    private Boolean favorito;

}
