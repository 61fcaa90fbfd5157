/*
 * Lookup of payment forms in t_forma_pago pairing a codigoSri with a description.
 * TFormaPagoComprobantes references it.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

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
@Table(name = "t_forma_pago")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TFormaPago {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idFormaPago;

	private String codigoSri;

	private String descripcion;
}
