/*
 * Records purchases, obligations, warehouse transfers and stock adjustments, and deletes
 * purchases, each write in one transaction. Headers are stored first; each line is then linked to
 * its header, priced by InventariosCalculosServiceImpl and logged as a kardex movement by
 * KardexServiceImpl. guardarPagos stores the payments of both purchases and obligations, and
 * deCompra reads a purchase's child rows.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.ComprobanteAjusteDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteCompraDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteDetalleObligacionesMODEL;
import ec.tws2.back.contfiables.models.domain.ComprobanteTransferenciaDetalle;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.facturacion.TComprobanteObligacion;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPagoComprobantes;
import ec.tws2.back.contfiables.repositories.facturacion.TComprobanteCompraDAO;
import ec.tws2.back.contfiables.repositories.inventario.TBodegaDAO;
import ec.tws2.back.contfiables.repositories.inventario.TDetalleTransferenciaInventarioDAO;
import ec.tws2.back.contfiables.services.ComprobantesService;
import ec.tws2.back.contfiables.services.DetalleComprobanteCompraService;

import jakarta.persistence.EntityManager;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ComprobantesServiceImpl implements ComprobantesService {

	@Autowired
	private TComprobanteCompraDAO compraDAO;
	@Autowired
	private TBodegaDAO bodegaDAO;
	@Autowired
	private TDetalleTransferenciaInventarioDAO detalleTransferenciaDAO;
	@Autowired
	private DetalleComprobanteCompraService detalleCompraService;
	@Autowired
	private InventariosCalculosServiceImpl calculos;
	@Autowired
	private KardexServiceImpl kardex;
	@Autowired
	private EntityManager em;

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registrarComprobanteObligacion(ComprobanteDetalleObligacionesMODEL m) {
		guardarObligacion(m);
		return Transaccion.CREATED("Obligación registrada");
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> actualizarComprobanteObligacion(ComprobanteDetalleObligacionesMODEL m) {
		var o = m.getComprobanteObligacion();
		// A null id, or an id with no stored obligation, gives not-found.
		if (o.getId() == null || em.find(TComprobanteObligacion.class, o.getId()) == null)
			return Transaccion.NOTFOUNT("No existe la obligación");
		// The old lines and payments are bulk-deleted so that guardarObligacion inserts a fresh
		// set instead of adding to the old one.
		for (String entidad : List.of("TDetalleCompraObligacion", "TFormaPagoComprobantes"))
			em.createQuery("DELETE FROM " + entidad + " d WHERE d.comprobanteObligacion.id = :id").setParameter("id", o.getId()).executeUpdate();
		guardarObligacion(m);
		return Transaccion.CREATED("Obligación actualizada");
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registrarComprobanteTransferencia(ComprobanteTransferenciaDetalle m) {
		var t = m.getComprobanteTransferenciaInventario();
		var origen = bodegaDAO.obtenerBodegaByIdAndCliente(t.getBodegaOrigen().getIdBodega(), t.getCliente().getIdCliente());
		var destino = bodegaDAO.obtenerBodegaByIdAndCliente(t.getBodegaDestino().getIdBodega(), t.getCliente().getIdCliente());
		// Both warehouses must belong to the client and must differ; within one transaction a
		// warehouse loaded twice is the same managed instance, so the identity test catches an
		// origin equal to the destination.
		if (origen == null || destino == null || origen == destino)
			return Transaccion.CUSTOM_EXCEPTION("Bodegas de origen y destino no válidas");
		// The transfer is persisted before the loop so its id can label the movements and each
		// saved line points to a stored transfer.
		em.persist(t);
		var documento = "TRANSFERENCIA " + t.getId();
		for (var d : m.getListDetalle()) {
			// The exit is priced at the origin first; its unit cost is copied onto the line so the
			// destination entry is priced from that same cost.
			var salida = calculos.calcular(origen, d.getProducto(), d.getCantidad(), null, null, true);
			kardex.registrarMovimiento(t.getCliente(), origen, d.getProducto(), "SALIDA", documento, salida);
			d.setCostoUnitario(salida.getCostoUnitarioEntrada());
			kardex.registrarMovimiento(t.getCliente(), destino, d.getProducto(), "ENTRADA", documento, calculos.obtenerNuevosPreciosIngreso(d, destino));
			d.setComprobanteTransferencia(t);
			detalleTransferenciaDAO.save(d);
		}
		return Transaccion.CREATED("Transferencia registrada");
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registrarComprobanteCompra(ComprobanteCompraDetalle m) {
		var c = m.getComprobanteCompra();
		// A second purchase with the same access key for the client gets EXISTS, and nothing is
		// written.
		if (compraDAO.findByClienteIdClienteAndClaveAcceso(c.getCliente().getIdCliente(), c.getClaveAcceso()) != null)
			return Transaccion.EXISTS("La compra ya está registrada");
		// This must come before the lines, because registrarDetalleComprobanteCompra reloads the
		// purchase by id with em.find.
		em.persist(c);
		for (var d : m.getListDetalle()) {
			d.setComprobanteCompra(c);
			// That service's transaction joins this one under Spring's default propagation, so a
			// runtime failure on any line rolls back the whole purchase.
			detalleCompraService.registrarDetalleComprobanteCompra(d);
		}
		guardarPagos(m.getFormaPagoComprobante(), c, null);
		return Transaccion.CREATED("Compra registrada");
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> eliminarComprobanteCompra(Long idCliente, String accessKey) {
		var c = compraDAO.findByClienteIdClienteAndClaveAcceso(idCliente, accessKey);
		if (c == null)
			return Transaccion.NOTFOUNT("No existe la compra");
		// Each line logs an exit priced by eliminarYObtenerNuevosPrecios before it is removed; the
		// payments and then the header are removed after, children before parent.
		for (var d : deCompra(TDetalleComprobanteCompra.class, c)) {
			kardex.registrarMovimiento(c.getCliente(), c.getBodega(), d.getProducto(), "SALIDA", "ELIMINA COMPRA " + c.getNumeroComprobante(), calculos.eliminarYObtenerNuevosPrecios(d));
			em.remove(d);
		}
		deCompra(TFormaPagoComprobantes.class, c).forEach(em::remove);
		em.remove(c);
		return Transaccion.CREATED("Compra eliminada");
	}

	@Override
	public ResponseEntity<RespSimple> obtenerDetalleComprobanteCompra(Long idCliente, String accessKey) {
		var c = compraDAO.findByClienteIdClienteAndClaveAcceso(idCliente, accessKey);
		if (c == null)
			return Transaccion.NOTFOUNT("No existe la compra");
		var r = new ComprobanteCompraDetalle();
		r.setComprobanteCompra(c);
		r.setListDetalle(deCompra(TDetalleComprobanteCompra.class, c));
		r.setFormaPagoComprobante(deCompra(TFormaPagoComprobantes.class, c));
		return Transaccion.OK("Detalle de la compra", r);
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registrarComprobanteAjuste(ComprobanteAjusteDetalle m) {
		var a = m.getComprobanteAjuste();
		em.persist(a);
		for (var d : m.getListDetalle()) {
			d.setComprobanteAjuste(a);
			// Only a tipoAjuste of INGRESO logs an entry; any other value, null included, logs an
			// exit.
			kardex.registrarMovimiento(a.getCliente(), a.getBodega(), d.getProducto(), "INGRESO".equals(a.getTipoAjuste()) ? "ENTRADA" : "SALIDA",
					"AJUSTE " + a.getId(), calculos.obtenerNuevosPreciosAjustes(d, a.getTipoAjuste()));
			em.persist(d);
		}
		return Transaccion.CREATED("Ajuste registrado");
	}

	@Override
	public ResponseEntity<RespSimple> obtenerComprobantesCompra(Long idCliente, Long idProveedor, Date startDate, Date endDate, String codigoComprobante) {
		// endDate moves forward 86,400,000 ms, one day, because the query's upper bound is
		// exclusive: an endDate at midnight becomes midnight of the next day, so the whole last
		// day matches.
		return Transaccion.OK("Compras", compraDAO.filtrar(idCliente, idProveedor, startDate, new Date(endDate.getTime() + 86400000), codigoComprobante));
	}

	/**
	 * The query is built from the simple class name, so the entity name must equal that name and
	 * the entity needs a comprobanteCompra attribute.
	 */
	private <T> List<T> deCompra(Class<T> tipo, TComprobanteCompra c) {
		return em.createQuery("FROM " + tipo.getSimpleName() + " x WHERE x.comprobanteCompra = :c", tipo).setParameter("c", c).getResultList();
	}

	private void guardarObligacion(ComprobanteDetalleObligacionesMODEL m) {
		// Merge inserts a new obligation or updates a stored one; the lines link to the managed
		// copy that merge returns.
		var o = em.merge(m.getComprobanteObligacion());
		for (var d : m.getDetalleComprobante()) {
			// A null id makes every line a new insert, which matches the delete done before an
			// update.
			d.setId(null);
			d.setComprobanteObligacion(o);
			em.persist(d);
		}
		guardarPagos(m.getFormaPagoComprobante(), null, o);
	}

	private void guardarPagos(List<TFormaPagoComprobantes> pagos, TComprobanteCompra c, TComprobanteObligacion o) {
		if (pagos != null)
			for (var p : pagos) {
				// Each payment is linked to exactly the header passed in, with the other link set
				// to null; a null list stores nothing.
				p.setId(null);
				p.setComprobanteCompra(c);
				p.setComprobanteObligacion(o);
				em.persist(p);
			}
	}
}
