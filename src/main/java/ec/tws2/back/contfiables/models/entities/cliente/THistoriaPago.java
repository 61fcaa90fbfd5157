/*
 * JPA entity for t_historia_pago. Each row records a payment for one client: its valorPago, the
 * number of invoices emitted, a creation time, start and end date-times, and an active flag.
 */
package ec.tws2.back.contfiables.models.entities.cliente;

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
import java.time.LocalDateTime;

@Entity
@Table(name = "t_historia_pago")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class THistoriaPago {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idHistoriaPago;

	/**
	 * Several history rows can reference the same TCliente through id_cliente.
	 */
	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	private Long facturasEmitidas;

	/**
	 * The start and end fields are LocalDateTime values with no zone, so they are read in the
	 * server's local time.
	 */
	private LocalDateTime createAT;

	private LocalDateTime fechaInicio;

	private LocalDateTime fechaFinal;

	private Boolean activo;

	private BigDecimal valorPago;
}
