/*
 * Writes kardex ledger entries and keeps the warehouse inventory row in step with them. Sale
 * egresses and their annulments for inventariable products run through
 * InventariosCalculosServiceImpl.calcular, and then registrarMovimiento stores the resulting
 * balances and ledger row. Non-inventariable products only get a quantity record in a separate
 * ledger. obtenerKardexPorFechas reads entries back for a client, warehouse and product over whole
 * days.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.CalculoComprasModel;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TKardex;
import ec.tws2.back.contfiables.models.entities.inventario.TKardexNoInventariable;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TBodegaDAO;
import ec.tws2.back.contfiables.repositories.inventario.TInventarioDAO;
import ec.tws2.back.contfiables.repositories.inventario.TKardexDAO;
import ec.tws2.back.contfiables.repositories.inventario.TKardexNoInventariableDAO;
import ec.tws2.back.contfiables.services.InventarioService;
import ec.tws2.back.contfiables.services.KardexService;

import jakarta.persistence.EntityManager;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class KardexServiceImpl implements KardexService {

	@Autowired
	private TKardexDAO kardexDAO;
	@Autowired
	private TKardexNoInventariableDAO kardexNoInventariableDAO;
	@Autowired
	private TInventarioDAO inventarioDAO;
	@Autowired
	private TClienteDAO clienteDAO;
	@Autowired
	private TBodegaDAO bodegaDAO;
	@Autowired
	private InventarioService inventarioService;
	@Autowired
	private InventariosCalculosServiceImpl calculos;
	@Autowired
	private EntityManager em;

	@Override
	public ResponseEntity<RespSimple> registrarMovimientoKardex(TKardex movimiento) {
		// Only fills in a missing date; the entry is saved as given and the inventory row is not
		// touched.
		if (movimiento.getFechaMovimiento() == null)
			movimiento.setFechaMovimiento(new Date());
		return Transaccion.OK("Movimiento registrado", kardexDAO.save(movimiento));
	}

	@Override
	@Transactional
	public void registrarEgresoVenta(TFacturaDetalle detalle, TFactura facturaVenta, String tipoAnulacion) {
		TProducto producto = detalle.getProducto();
		TBodega bodega = facturaVenta.getBodega();
		// A null tipoAnulacion means a sale (SALIDA). Any other value T makes a return to stock
		// (ENTRADA) whose documento reads 'T FACTURA <numero>'.
		boolean venta = tipoAnulacion == null;
		String tipo = venta ? "SALIDA" : "ENTRADA";
		String documento = (venta ? "" : tipoAnulacion + " ") + "FACTURA " + facturaVenta.getNumeroComprobante();
		if (Boolean.FALSE.equals(producto.getInventariable())) {
			kardexNoInventariableDAO.save(new TKardexNoInventariable(null, new Date(), facturaVenta.getCliente(), producto, tipo, documento, detalle.getCantidad()));
			return;
		}
		// No cost is passed, so both the exit and the re-entry are valued at the row's current
		// unit cost. calcular also rejects a sale above the stock.
		CalculoComprasModel calculo = calculos.calcular(bodega, producto, detalle.getCantidad(), null, null, venta);
		if (venta)
			inventarioService.egresoPorVenta(bodega, producto, detalle.getCantidad());
		registrarMovimiento(facturaVenta.getCliente(), bodega, producto, tipo, documento, calculo);
	}

	@Override
	public ResponseEntity<RespSimple> obtenerKardexPorFechas(Long idCliente, Long idBodega, Long idProducto, Date fechaInicio, Date fechaFin) {
		TCliente cliente = clienteDAO.findById(idCliente).orElse(null);
		TBodega bodega = bodegaDAO.findById(idBodega).orElse(null);
		// Products are keyed by BigDecimal, hence the conversion of the Long id.
		TProducto producto = em.find(TProducto.class, BigDecimal.valueOf(idProducto));
		if (cliente == null || bodega == null || producto == null)
			return Transaccion.NOTFOUNT("Cliente, bodega o producto no encontrado");
		// 86,399,999 ms is one day minus one millisecond, so a fechaFin at midnight covers that
		// whole day.
		return Transaccion.OK("Kardex", kardexDAO.findByBodegaAndClienteAndProductoAndFechaMovimientoBetween(bodega, cliente, producto, fechaInicio, new Date(fechaFin.getTime() + 86399999)));
	}

	/** Sets the inventory row (new on the first entry) to the balances of calculo and writes the movement. */
	public void registrarMovimiento(TCliente cliente, TBodega bodega, TProducto producto, String tipo, String documento, CalculoComprasModel calculo) {
		TInventario inventario = inventarioDAO.findByBodegaAndProducto(bodega, producto);
		// The null balances of a new row are overwritten right below.
		if (inventario == null)
			inventario = new TInventario(null, producto, bodega, null, null, null);
		inventario.setStock(calculo.getNuevoStockTotal());
		inventario.setCostoUnitario(calculo.getNuevoCostoUnitario());
		inventario.setCostoTotal(calculo.getNuevoCostoTotal());
		inventarioDAO.save(inventario);
		// The ledger row records the movement's own quantity and costs, followed by the resulting
		// balances, and is dated now rather than with the document's date.
		kardexDAO.save(new TKardex(null, new Date(), cliente, bodega, producto, tipo, documento, calculo.getStockEntrada(), calculo.getCostoUnitarioEntrada(),
				calculo.getCostoTotalEntrada(), calculo.getNuevoStockTotal(), calculo.getNuevoCostoUnitario(), calculo.getNuevoCostoTotal()));
	}
}
