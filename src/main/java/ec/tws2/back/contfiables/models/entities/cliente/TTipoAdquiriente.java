/*
 * Lookup entity for t_tipo_adquiriente holding a description. TAdquiriente references it through
 * id_tipo_adquiriente.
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

import java.math.BigDecimal;

@Entity
@Table(name = "t_tipo_adquiriente")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TTipoAdquiriente {

	/**
	 * The identity key is mapped as BigDecimal, so any lookup by id must pass a value of that
	 * type.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private BigDecimal idTipoAdquiriente;

	private String descripcion;
}
