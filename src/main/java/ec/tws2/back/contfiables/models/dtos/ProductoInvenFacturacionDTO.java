/*
 * Lombok generates the getters, setters, equals, hashCode, toString and both constructors for this
 * record of one product's inventory and invoicing values. The all-arguments constructor takes the
 * eleven fields in their declared order.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ProductoInvenFacturacionDTO {
	
	private BigDecimal id;
	private Long idInventario;
	private String codigo;
	private String nombreProducto;
	private BigDecimal precioUnitario;
	private String ivaCodigoSri;
	private Integer porcentajeIva;
	private Long idCliente;
	private BigDecimal stock;
	private Boolean inventariable;
	private Long idBodega;
	
}
