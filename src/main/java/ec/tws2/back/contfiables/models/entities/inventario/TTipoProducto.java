/*
 * JPA entity for a product type in t_tipo_producto, scoped to one client through id_cliente, with
 * a code, a description and two flags; the database generates its key.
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

@Entity
@Table(name = "t_tipo_producto")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TTipoProducto {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idTipoProducto;

	private String codigo;

	private String descripcion;

	private Boolean activo;

	private Boolean movimiento;

	/**
	 * Each client keeps its own set of product types through this join on id_cliente.
	 */
	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;
}
