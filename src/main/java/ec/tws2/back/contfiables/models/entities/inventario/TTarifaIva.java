/*
 * JPA entity for a VAT rate row in t_tarifa_iva that pairs a code with a percentage; products
 * refer to it through id_tarifa_iva.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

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
@Table(name = "t_tarifa_iva")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TTarifaIva {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer idTarifaIva;

	private String codigoSri;

	/**
	 * The type is Integer, so only whole percentages can be stored.
	 */
	private Integer porcentaje;
}
