/*
 * Entity for t_peticion that tracks a numeroComprobante and a text estado, linked to a client and
 * to a TFactura.
 */
package ec.tws2.back.contfiables.models.entities.integracion;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;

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
@Table(name = "t_peticion")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TPeticion {

	/**
	 * The key is an Integer, while most other entities here use a Long key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idPeticion;

	private String numeroComprobante;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	@ManyToOne
	@JoinColumn(name = "id_factura")
	private TFactura factura;

	/**
	 * estado is plain text, and the entity enforces no set of values.
	 */
	private String estado;
}
