/*
 * Spring Data repository for invoice lines.
 */
package ec.tws2.back.contfiables.repositories.facturacion;

import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TFacturaDetalleDAO extends JpaRepository<TFacturaDetalle, Long> {

	/**
	 * Returns the lines that belong to the given invoice; an invoice with no lines gives an empty
	 * list.
	 */
	List<TFacturaDetalle> findByFactura(TFactura factura);
}
