/*
 * Spring Data repository for purchase receipts, found by client and access key or filtered by
 * client and date range.
 */
package ec.tws2.back.contfiables.repositories.facturacion;

import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteCompra;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TComprobanteCompraDAO extends JpaRepository<TComprobanteCompra, Long> {

	TComprobanteCompra findByClienteIdClienteAndClaveAcceso(Long idCliente, String claveAcceso);

	/**
	 * The date range is half-open, with inicio inclusive and fin exclusive; a null idProveedor or
	 * codigo drops that condition instead of matching nothing.
	 */
	@Query("FROM TComprobanteCompra c WHERE c.cliente.idCliente = :idCliente AND c.fechaEmision >= :inicio AND c.fechaEmision < :fin "
			+ "AND (:idProveedor IS NULL OR c.proveedor.idProveedor = :idProveedor) AND (:codigo IS NULL OR c.codigoComprobante = :codigo)")
	List<TComprobanteCompra> filtrar(Long idCliente, Long idProveedor, Date inicio, Date fin, String codigo);
}
