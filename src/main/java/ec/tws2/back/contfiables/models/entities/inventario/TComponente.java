/*
 * Entity for t_componente with a code and name, a unit of measure, an owning client and an active
 * flag.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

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

import java.math.BigDecimal;

@Entity
@Table(name = "t_componente")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TComponente {

	/**
	 * The identity key is mapped as BigDecimal, so any lookup by id must pass that type.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private BigDecimal idComponente;

	private String codigoComponente;

	private String nombreComponente;

	/**
	 * Many components can share one TUnidadMedida through id_unidad_medida.
	 */
	@ManyToOne
	@JoinColumn(name = "id_unidad_medida")
	private TUnidadMedida unidadMedida;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	private Boolean activo;
}
