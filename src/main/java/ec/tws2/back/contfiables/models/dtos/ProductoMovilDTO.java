/*
 * Lombok-backed bean holding one product's code, name, unit price, IVA identifier and percentage,
 * client and extra information. The all-arguments constructor takes the eight fields in declared
 * order.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class ProductoMovilDTO {

    private BigDecimal idProducto;

    private String codigo;

    private String nombreProducto;

    private BigDecimal precioUnitario;

    private Integer idIva;

    private Integer porcentajeIva;
    
    private Long idCliente;
    
    private String informacionAdicional;
    
}
