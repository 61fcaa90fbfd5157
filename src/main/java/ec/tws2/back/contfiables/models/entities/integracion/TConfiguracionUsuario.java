/*
 * Entity for t_configuracion_usuario that maps a username string to one TBodega and one
 * TPuntoVenta.
 */
package ec.tws2.back.contfiables.models.entities.integracion;

import ec.tws2.back.contfiables.models.entities.inventario.TBodega;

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
@Table(name = "t_configuracion_usuario")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TConfiguracionUsuario {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long idConfiguracion;

	/**
	 * username is a plain string, not a link to TCliente, so rows are matched by comparing its
	 * value.
	 */
	private String username;

	@ManyToOne
	@JoinColumn(name = "id_bodega")
	private TBodega bodega;

	/**
	 * Joins through id_punto_venta to the TPuntoVenta entity in the same package.
	 */
	@ManyToOne
	@JoinColumn(name = "id_punto_venta")
	private TPuntoVenta puntoVenta;
}
