/*
 * Entity for t_kardex_no_inventariable that records a product movement by date, client, movement
 * type and document, with a quantity.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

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
import java.util.Date;

@Entity
@Table(name = "t_kardex_no_inventariable")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TKardexNoInventariable {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	private Date fechaMovimiento;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	/**
	 * Each movement references one TProducto through id_producto, but no bodega.
	 */
	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto producto;

	private String tipoMovimiento;

	private String documento;

	/**
	 * Unlike TKardex, this entity has no cost or saldo fields, so only quantities are recorded.
	 */
	private BigDecimal cantidad;
}
