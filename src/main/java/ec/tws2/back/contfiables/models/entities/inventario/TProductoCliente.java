/*
 * Maps t_producto_cliente in the contfiables schema, linking one TCliente row to one TProducto row
 * with a type label and audit columns for a user, a date and a two-character flag. Lombok
 * generates every accessor and both constructors.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

import jakarta.persistence.Column;
import jakarta.persistence.Convert;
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
import java.time.Instant;

@Entity
@Table(name = "t_producto_cliente", schema = "contfiables")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TProductoCliente {
	
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_producto_cliente", nullable = false)
    private BigDecimal id;
	
	@Column(name = "tipo_cliente", length = 200)
    private String tipo;
	
	@Column(name = "m_current", length = 2)
    private String mCurrent;
	
	@Column(name = "m_user", length = 200)
    private String mUser;
	
	/**
	 * disableConversion turns off any auto-applied AttributeConverter, so the Instant goes through
	 * the provider's own temporal mapping.
	 */
	@Convert(disableConversion = true)
	@Column(name = "m_date")
    private Instant mDate;
	
	/**
	 * Both associations use the ManyToOne default of eager fetching, so loading this row also
	 * loads its client and its product.
	 */
	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente idCliente;
	
	@ManyToOne
	@JoinColumn(name = "id_producto")
	private TProducto idProducto;
}
