/*
 * JPA header for an invoice in t_factura, holding the document number, issue date, issuing client
 * and bodega. TFacturaDetalle lines and TPeticion rows reference it through id_factura.
 */
package ec.tws2.back.contfiables.models.entities.facturacion;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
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

import java.math.BigDecimal;
import java.util.Date;

@Entity
@Table(name = "t_factura")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TFactura {

	/**
	 * The identity key is a BigDecimal, so lookups by id must use that type.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private BigDecimal id;

	private String numeroComprobante;

	private Date fechaEmision;

	@ManyToOne
	@JoinColumn(name = "id_cliente")
	private TCliente cliente;

	@ManyToOne
	@JoinColumn(name = "id_bodega")
	private TBodega bodega;
}
