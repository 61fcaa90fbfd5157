package ec.tws2.back.contfiables.models.entities.inventario;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * The Class TUnidadMedida.
 */
@Entity
@Table(name = "t_unidad_medida")
public class TUnidadMedida {

	/**
	 * Instantiates a new t unidad medida.
	 *
	 * @param idUnidadMedida the id unidad medida
	 */
	public TUnidadMedida(Long idUnidadMedida) {
		// Only the key is set; every other field, including activo, stays null.
		this.idUnidadMedida = idUnidadMedida;
	}

	/**
	 * Instantiates a new t unidad medida.
	 *
	 * @param abreviatura the abreviatura
	 * @param descripcion the descripcion
	 * @param cliente     the cliente
	 */
	public TUnidadMedida(String abreviatura, String descripcion, TCliente cliente) {
		this.abreviatura = abreviatura;
		this.descripcion = descripcion;
		this.cliente = cliente;
		// New units built from this constructor start active; the other constructors leave activo
		// as given or null.
		this.activo = true;
	}

	/** The id unidad medida. */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_unidad_medida")
	private Long idUnidadMedida;

	/** The abreviatura. */
	@Column(name = "abreviatura", length = 10)
	private String abreviatura;

	/** The descripcion. */
	@Column(name = "descripcion", length = 30)
	private String descripcion;

	/** The activo. */
	@Column(name = "activo")
	private Boolean activo;

	/** The cliente. */
	@ManyToOne
	@JoinColumn(name = "id_cliente")
	@JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
	private TCliente cliente;

	/**
	 * Gets the id unidad medida.
	 *
	 * @return the id unidad medida
	 */
	public Long getIdUnidadMedida() {
		return idUnidadMedida;
	}

	/**
	 * Gets the abreviatura.
	 *
	 * @return the abreviatura
	 */
	public String getAbreviatura() {
		return abreviatura;
	}

	/**
	 * Gets the descripcion.
	 *
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * Gets the activo.
	 *
	 * @return the activo
	 */
	public Boolean getActivo() {
		// May be null, since activo is a Boolean wrapper that only some constructors set.
		return activo;
	}

	/**
	 * Gets the cliente.
	 *
	 * @return the cliente
	 */
	public TCliente getCliente() {
		return cliente;
	}

	/**
	 * Sets the id unidad medida.
	 *
	 * @param idUnidadMedida the new id unidad medida
	 */
	public void setIdUnidadMedida(final Long idUnidadMedida) {
		this.idUnidadMedida = idUnidadMedida;
	}

	/**
	 * Sets the abreviatura.
	 *
	 * @param abreviatura the new abreviatura
	 */
	public void setAbreviatura(final String abreviatura) {
		this.abreviatura = abreviatura;
	}

	/**
	 * Sets the descripcion.
	 *
	 * @param descripcion the new descripcion
	 */
	public void setDescripcion(final String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Sets the activo.
	 *
	 * @param activo the new activo
	 */
	public void setActivo(final Boolean activo) {
		this.activo = activo;
	}

	/**
	 * Sets the cliente.
	 *
	 * @param cliente the new cliente
	 */
	@JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
	public void setCliente(final TCliente cliente) {
		// The setter repeats the field's ignore list so the same client properties are skipped
		// when reading JSON; keep both lists identical.
		this.cliente = cliente;
	}

	/**
	 * Instantiates a new t unidad medida.
	 */
	public TUnidadMedida() {
		// JPA needs this no-argument constructor to build instances from rows; all fields start
		// null.
		super();
	}

	/**
	 * Instantiates a new t unidad medida.
	 *
	 * @param idUnidadMedida the id unidad medida
	 * @param abreviatura    the abreviatura
	 * @param descripcion    the descripcion
	 * @param activo         the activo
	 * @param cliente        the cliente
	 */
	public TUnidadMedida(final Long idUnidadMedida, final String abreviatura, final String descripcion,
			final Boolean activo, final TCliente cliente) {
		super();
		// Pass a null id for a new row; the database assigns it on insert.
		this.idUnidadMedida = idUnidadMedida;
		this.abreviatura = abreviatura;
		this.descripcion = descripcion;
		// activo is stored as passed, so null is possible here.
		this.activo = activo;
		this.cliente = cliente;
	}

}
