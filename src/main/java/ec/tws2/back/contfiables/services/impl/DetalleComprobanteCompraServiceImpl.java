/*
 * Purchase line service that attaches a line to its stored purchase, logs a kardex entry priced by
 * InventariosCalculosService and persists the line, all in one transaction.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.services.DetalleComprobanteCompraService;
import ec.tws2.back.contfiables.services.InventariosCalculosService;

import jakarta.persistence.EntityManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DetalleComprobanteCompraServiceImpl implements DetalleComprobanteCompraService {

	@Autowired
	private InventariosCalculosService calculos;
	@Autowired
	private KardexServiceImpl kardex;
	@Autowired
	private EntityManager em;

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registrarDetalleComprobanteCompra(TDetalleComprobanteCompra detalle) {
		// Reloading the purchase gives a managed entity with its client, warehouse and number
		// filled in, whatever the incoming line carried; the purchase must already be stored, or
		// compra is null.
		TComprobanteCompra compra = em.find(TComprobanteCompra.class, detalle.getComprobanteCompra().getIdComprobanteCompra());
		detalle.setComprobanteCompra(compra);
		// The movement is logged before the line is persisted, with its prices worked out from the
		// line.
		kardex.registrarMovimiento(compra.getCliente(), compra.getBodega(), detalle.getProducto(), "ENTRADA", "COMPRA " + compra.getNumeroComprobante(), calculos.obtenerNuevosPrecios(detalle));
		em.persist(detalle);
		return Transaccion.CREATED("Detalle de compra registrado");
	}
}
