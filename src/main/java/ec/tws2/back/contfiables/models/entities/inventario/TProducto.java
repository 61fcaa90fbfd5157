/*
 * JPA entity for a product row in t_producto, owned by one client through id_cliente and linked to
 * a VAT rate and a unit of measure; Lombok generates the accessors and both constructors.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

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

import java.math.BigDecimal;

@Entity
@Table(name = "t_producto")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TProducto {

	/**
	 * The database assigns the key on insert; the Java field id maps to column id_producto.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id_producto")
	private BigDecimal id;

	private String codigo;

	private String nombreProducto;

	private BigDecimal precioUnitario;

	/**
	 * Despite its name, this field holds the whole TTarifaIva entity, joined on id_tarifa_iva.
	 */
	@ManyToOne
	@JoinColumn(name = "id_tarifa_iva")
	private TTarifaIva idTarifaIva;

	@ManyToOne
	@JoinColumn(name = "id_unidad_medida")
	private TUnidadMedida unidadMedida;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	private Boolean activo;

	private Boolean inventariable;

	private BigDecimal stock;

	private BigDecimal costoCompra;

	private BigDecimal stockMinimo;
}
