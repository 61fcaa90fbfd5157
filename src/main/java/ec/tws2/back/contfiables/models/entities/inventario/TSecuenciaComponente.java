/*
 * Maps t_secuencia_componente, storing one integer secuencia against a TCliente row, with a
 * BigDecimal key that the database generates.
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
@Table(name = "t_secuencia_componente", schema = "contfiables")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TSecuenciaComponente {
	
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_secuencia_componente", nullable = false)
	private BigDecimal id;

	@Column(name = "secuencia")
	private Integer secuencia;
	
	/**
	 * LAZY means the client is fetched only on first access, which needs an open persistence
	 * context; reading secuencia alone does not load it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

}
