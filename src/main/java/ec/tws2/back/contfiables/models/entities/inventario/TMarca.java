/*
 * Maps rows of t_marca to a JPA entity holding an abbreviation, a description, an active flag and
 * the owning TCliente. The persistence provider builds it through the no-argument constructor and
 * setters. Application code can use the id-only constructor to refer to an existing row, or the
 * three-argument one to build a new, unsaved brand.
 */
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

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "t_marca")
@Getter
@Setter
@AllArgsConstructor
public class TMarca {
	
	/**
	 * Left null on new objects; the database fills it on insert through an identity column, and
	 * the provider copies the value back.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_marca")
	private Long idMarca;
	
	@Column(name = "abreviatura")
	private String abreviatura;
	
	@Column(name = "descripcion")
	private String descripcion;
	
	@Column(name = "activo")
	private Boolean activo;
	
	/**
	 * Each listed client property is skipped when this field is written to or read from JSON, so
	 * only the remaining TCliente properties appear in the nested object.
	 */
	@ManyToOne
	@JoinColumn(name = "id_cliente")
	@JsonIgnoreProperties({"clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user", "archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos"})
	private TCliente cliente;

	public TMarca() {
		super();
	}

	public TMarca(Long idMarca) {
		super();
		this.idMarca = idMarca;
	}
	
	/**
	 * Leaves idMarca and activo null, so activo is stored as null unless it is set before saving.
	 */
	public TMarca(String abreviatura, String descripcion, TCliente cliente) {
		super();
		this.abreviatura = abreviatura;
		this.descripcion = descripcion;
		this.cliente = cliente;
	}

	public Long getIdMarca() {
		return idMarca;
	}

	public String getAbreviatura() {
		return abreviatura;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public Boolean getActivo() {
		return activo;
	}

	public TCliente getCliente() {
		return cliente;
	}

	public void setIdMarca(Long idMarca) {
		this.idMarca = idMarca;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setActivo(Boolean activo) {
		this.activo = activo;
	}

	@JsonIgnoreProperties({"clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user", "archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos"})
	public void setCliente(TCliente cliente) {
		this.cliente = cliente;
	}

}
