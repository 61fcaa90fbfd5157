/*
 * Lookup entity for t_tipo_identificacion pairing a codigoSri with a description. TCliente and
 * TAdquiriente reference it through id_tipo_identificacion.
 */
package ec.tws2.back.contfiables.models.entities.cliente;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "t_tipo_identificacion")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TTipoIdentificacion {

	/**
	 * This id is assigned by the database identity column on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idTipoIdentificacion;

	private String codigoSri;

	private String descripcion;
}
