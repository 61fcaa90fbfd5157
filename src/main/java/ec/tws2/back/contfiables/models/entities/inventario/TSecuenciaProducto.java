/*
 * Maps t_secuencia_producto, storing one integer value against a TCliente row, with a BigDecimal
 * key that the database generates; the layout matches TSecuenciaComponente.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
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
@Table(name = "t_secuencia_producto", schema = "contfiables")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TSecuenciaProducto {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_secuencia_producto", nullable = false)
	private BigDecimal id;

	/**
	 * The Java property is secuencial while the column is secuencia, so JPQL and the Lombok
	 * accessors use secuencial and native SQL uses secuencia.
	 */
	@Column(name = "secuencia")
	private Integer secuencial;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

}
