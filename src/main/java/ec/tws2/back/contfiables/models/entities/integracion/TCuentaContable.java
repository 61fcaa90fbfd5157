/*
 * Entity for t_cuenta_contable holding a codigo, a nombre and an estado flag, owned by a client.
 * TDetalleCompraObligacion lines reference it.
 */
package ec.tws2.back.contfiables.models.entities.integracion;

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
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "t_cuenta_contable")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TCuentaContable {

	/**
	 * The field is named idCuenta but maps to the id_cuenta_contable column, the same name other
	 * entities use as their join column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_cuenta_contable")
	private Long idCuenta;

	private String codigo;

	private String nombre;

	private Boolean estado;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;
}
