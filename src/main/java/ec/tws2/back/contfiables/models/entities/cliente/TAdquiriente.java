/*
 * JPA entity for t_adquiriente. It stores a buyer's identification, razonSocial, address, phone,
 * email and an integer descuento, plus links to an identification type and an adquiriente type.
 * Lombok generates the getters, setters and both constructors.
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

@Entity
@Table(name = "t_adquiriente")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TAdquiriente {

	/**
	 * The database assigns this id through an identity column on insert, so it stays null until
	 * the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idAdquiriente;

	private String identificacion;

	private String razonSocial;

	private String direccion;

	private String telefono;

	private String emailAdquiriente;

	private Integer descuento;

	/**
	 * Many buyers can share one TTipoIdentificacion, joined through the id_tipo_identificacion
	 * column.
	 */
	@ManyToOne
	@JoinColumn(name = "id_tipo_identificacion")
	private TTipoIdentificacion idTipoIdentificacion;

	/**
	 * Many buyers can share one TTipoAdquiriente, joined through the id_tipo_adquiriente column.
	 */
	@ManyToOne
	@JoinColumn(name = "id_tipo_adquiriente")
	private TTipoAdquiriente idTipoAdquiriente;
}
