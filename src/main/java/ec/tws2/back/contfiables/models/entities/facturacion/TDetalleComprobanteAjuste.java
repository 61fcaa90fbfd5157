/*
 * Line of a TComprobanteAjuste giving a product, a quantity and a unit cost for the adjustment.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
@Table(name = "t_detalle_comprobante_ajuste")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TDetalleComprobanteAjuste {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The back-reference is hidden from JSON in both directions, so code must set the parent
	 * before saving.
	 */
	@ManyToOne
	@JoinColumn(name = "id_comprobante_ajuste")
	@JsonIgnore
	private TComprobanteAjuste comprobanteAjuste;

	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto producto;

	/**
	 * cantidad and costoUnitario are BigDecimal so that quantities and costs can hold fractional
	 * values exactly.
	 */
	private BigDecimal cantidad;

	private BigDecimal costoUnitario;
}
