/*
 * JPA entity for t_cliente: a client account with identity and contact data, a username, a
 * signature file reference with its expiry date, and an identification type. Bodegas, kardex rows,
 * comprobantes, accounts and puntos de venta all point to it through id_cliente.
 */
package ec.tws2.back.contfiables.models.entities.cliente;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jakarta.persistence.Column;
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

import java.util.Date;

@Entity
@Table(name = "t_cliente")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TCliente {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idCliente;

	private String identification;

	private String nombres;

	private String apellidos;

	/**
	 * The Java field is named user but is stored in the username column.
	 */
	@Column(name = "username")
	private String user;

	/**
	 * Jackson leaves clave out of the JSON it writes and ignores it in the JSON it reads.
	 */
	@JsonIgnore
	private String clave;

	private String ciudad;

	private String telefono;

	private String emailCliente;

	@ManyToOne
	@JoinColumn(name = "id_tipo_identificacion")
	private TTipoIdentificacion idTipoIdentificacion;

	private String archivoFirma;

	/**
	 * Like clave, claveFirma is hidden from JSON in both directions, while archivoFirma is still
	 * serialized.
	 */
	@JsonIgnore
	private String claveFirma;

	private String logo;

	private Date fechaCaducidadFirma;
}
