/*
 * Records the amount paid with one TFormaPago against a document. It has two foreign keys,
 * id_comprobante_compra and id_comprobante_obligacion, so one table serves both purchase and
 * obligation documents. Both document links are hidden from JSON.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
@Table(name = "t_forma_pago_comprobantes")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TFormaPagoComprobantes {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * Many payment rows can share one TFormaPago through id_forma_pago.
	 */
	@ManyToOne
	@JoinColumn(name = "id_forma_pago")
	private TFormaPago formaPago;

	private BigDecimal valor;

	/**
	 * Ignored in JSON in both directions, so code must set the owning purchase document directly.
	 */
	@ManyToOne
	@JoinColumn(name = "id_comprobante_compra")
	@JsonIgnore
	private TComprobanteCompra comprobanteCompra;

	/**
	 * Ignored in JSON like the purchase link; this second link serves obligation documents.
	 */
	@ManyToOne
	@JoinColumn(name = "id_comprobante_obligacion")
	@JsonIgnore
	private TComprobanteObligacion comprobanteObligacion;
}
