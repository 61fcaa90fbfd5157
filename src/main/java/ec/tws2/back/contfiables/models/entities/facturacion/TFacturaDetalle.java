/*
 * Invoice line in t_factura_detalle recording a product, a quantity and a unit price for one
 * TFactura.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

import ec.tws2.back.contfiables.models.entities.inventario.TProducto;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

@Entity
@Table(name = "t_factura_detalle")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TFacturaDetalle {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * This factura link is not hidden from JSON, so a serialized line also carries its invoice
	 * header and that header's client and bodega.
	 */
	@ManyToOne
	@JoinColumn(name = "id_factura")
	private TFactura factura;

	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto producto;

	private BigDecimal cantidad;

	private BigDecimal precioUnitario;
}
