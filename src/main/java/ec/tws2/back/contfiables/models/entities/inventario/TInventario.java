/*
 * Entity for t_inventario holding, for one product in one bodega, the stock quantity with its unit
 * cost and total cost.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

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
@Table(name = "t_inventario")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TInventario {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idInventario;

	/**
	 * The product and bodega links together identify which stock the row describes.
	 */
	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto producto;

	@ManyToOne
	@JoinColumn(name = "id_bodega")
	private TBodega bodega;

	/**
	 * stock, costoUnitario and costoTotal are stored side by side. This entity does not compute
	 * one from the others.
	 */
	private BigDecimal stock;

	private BigDecimal costoUnitario;

	private BigDecimal costoTotal;
}
