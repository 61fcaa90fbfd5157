/*
 * Entity for t_punto_venta holding the establecimiento and puntoEmision codes and an address,
 * owned by a client. TConfiguracionUsuario references it.
 */
package ec.tws2.back.contfiables.models.entities.integracion;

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

@Entity
@Table(name = "t_punto_venta")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TPuntoVenta {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idPuntoVenta;

	/**
	 * Both codes are Strings, so a code such as 001 keeps its leading zeros.
	 */
	private String establecimiento;

	private String puntoEmision;

	private String direccion;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;
}
