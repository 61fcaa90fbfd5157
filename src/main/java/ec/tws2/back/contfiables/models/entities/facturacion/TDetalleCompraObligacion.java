/*
 * Line of a TComprobanteObligacion that assigns a description and an amount to a TCuentaContable.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

import com.fasterxml.jackson.annotation.JsonIgnore;

import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;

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
@Table(name = "t_detalle_compra_obligacion")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TDetalleCompraObligacion {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	/**
	 * The header link is hidden from JSON, so a serialized line does not pull in its header and
	 * client. Because it is also ignored on input, code must set it before saving.
	 */
	@ManyToOne
	@JoinColumn(name = "id_comprobante_obligacion")
	@JsonIgnore
	private TComprobanteObligacion comprobanteObligacion;

	/**
	 * Joins on id_cuenta_contable, the column that TCuentaContable maps its idCuenta field to.
	 */
	@ManyToOne
	@JoinColumn(name = "id_cuenta_contable")
	private TCuentaContable cuentaContable;

	private String descripcion;

	private BigDecimal valor;
}
