/*
 * Entity for t_kardex where each row is one stock movement. It records the date, client, bodega
 * and product, the movement type and source document, the quantity and cost moved, and the saldo
 * fields for stock, unit cost and total cost.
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
@Table(name = "t_kardex")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TKardex {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idKardex;

	private Date fechaMovimiento;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	@ManyToOne
	@JoinColumn(name = "id_bodega")
	private TBodega bodega;

	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto producto;

	/**
	 * tipoMovimiento and documento are plain strings with no restricted values.
	 */
	private String tipoMovimiento;

	private String documento;

	private BigDecimal cantidad;

	private BigDecimal costoUnitario;

	private BigDecimal costoTotal;

	/**
	 * The saldo fields are stored values, not computed by this class, so whatever writes a row
	 * must supply them.
	 */
	private BigDecimal saldoStock;

	private BigDecimal saldoCostoUnitario;

	private BigDecimal saldoCostoTotal;
}
