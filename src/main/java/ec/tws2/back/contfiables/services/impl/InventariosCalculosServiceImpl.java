/*
 * Computes, without saving, how a movement changes a product's stock and weighted average cost in
 * one warehouse, and returns the result as a CalculoComprasModel. Purchases, purchase deletions,
 * transfers and adjustments all map onto calcular, differing only in direction and in which cost
 * they pass. compra also adds subtotal, discount and VAT, and callers such as KardexServiceImpl
 * persist the returned balances.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.CustomException;
import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.models.domain.CalculoComprasModel;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteAjuste;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TDetalleTransferenciaInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;
import ec.tws2.back.contfiables.repositories.inventario.TInventarioDAO;
import ec.tws2.back.contfiables.services.InventariosCalculosService;

import jakarta.persistence.EntityManager;

import static java.math.BigDecimal.ZERO;
import static java.math.RoundingMode.HALF_UP;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InventariosCalculosServiceImpl implements InventariosCalculosService {

	@Autowired
	private TInventarioDAO inventarioDAO;
	@Autowired
	private EntityManager em;

	@Override
	public CalculoComprasModel obtenerNuevosPrecios(TDetalleComprobanteCompra detalle) {
		return compra(detalle, false);
	}

	@Override
	public CalculoComprasModel obtenerNuevosPreciosIngreso(TDetalleTransferenciaInventario detalle, TBodega bodega) {
		return calcular(bodega, detalle.getProducto(), detalle.getCantidad(), detalle.getCostoUnitario(), null, false);
	}

	@Override
	public CalculoComprasModel eliminarYObtenerNuevosPrecios(TDetalleComprobanteCompra detalle) {
		// Reverses a purchase as an exit of the same quantity and net cost, and fails if the stock
		// no longer covers it.
		return compra(detalle, true);
	}

	@Override
	public CalculoComprasModel obtenerNuevosPreciosAjustes(TDetalleComprobanteAjuste detalle, String tipoAjuste) {
		boolean egreso = "EGRESO".equals(tipoAjuste);
		if (!egreso && !"INGRESO".equals(tipoAjuste))
			throw new CustomException("Tipo de ajuste no válido: " + tipoAjuste);
		// An EGRESO passes no cost, so it leaves at the row's current unit cost; an INGRESO uses
		// the adjustment's own unit cost.
		return calcular(detalle.getComprobanteAjuste().getBodega(), detalle.getProducto(), detalle.getCantidad(), egreso ? null : detalle.getCostoUnitario(), null, egreso);
	}

	private CalculoComprasModel compra(TDetalleComprobanteCompra detalle, boolean salida) {
		// Net cost is the rounded subtotal minus the discount, passed to calcular as costoTotal.
		// For example, 4 × 2.50 = 10.00, and a discount of 1.00 gives 9.00 and an entry unit cost
		// of 2.2500.
		BigDecimal subTotal = detalle.getCantidad().multiply(detalle.getCostoUnitario()).setScale(2, HALF_UP);
		BigDecimal descuento = detalle.getDescuento() == null ? ZERO : detalle.getDescuento();
		CalculoComprasModel calculo = calcular(detalle.getComprobanteCompra().getBodega(), detalle.getProducto(), detalle.getCantidad(), null, subTotal.subtract(descuento), salida);
		calculo.setSubTotal(subTotal);
		calculo.setDescuento(descuento);
		// The product is reloaded to read its VAT percentage; with 12, the tax on 9.00 is 1.08.
		Integer iva = em.find(TProducto.class, detalle.getProducto().getId()).getIdTarifaIva().getPorcentaje();
		calculo.setImpuestos(calculo.getCostoTotalEntrada().multiply(BigDecimal.valueOf(iva)).movePointLeft(2).setScale(2, HALF_UP));
		return calculo;
	}

	/** Entry (exit if salida) at costoUnitario, else costoTotal, else the row's unit cost. */
	public CalculoComprasModel calcular(TBodega bodega, TProducto producto, BigDecimal cantidad, BigDecimal costoUnitario, BigDecimal costoTotal, boolean salida) {
		TInventario inventario = inventarioDAO.findByBodegaAndProducto(bodega, producto);
		if (inventario == null)
			inventario = new TInventario(null, producto, bodega, ZERO, ZERO, ZERO);
		if (costoUnitario == null)
			costoUnitario = costoTotal == null ? inventario.getCostoUnitario() : dividir(costoTotal, cantidad);
		costoTotal = (costoTotal == null ? cantidad.multiply(costoUnitario) : costoTotal).setScale(2, HALF_UP);
		BigDecimal signo = BigDecimal.valueOf(salida ? -1 : 1);
		BigDecimal stock = inventario.getStock().add(cantidad.multiply(signo));
		// Only exits can make stock negative; the product name is loaded only to build the
		// message.
		if (stock.signum() < 0)
			throw new CustomExceptionNoCleanData("Stock insuficiente del producto " + em.find(TProducto.class, producto.getId()).getNombreProducto() + ", stock en bodega: " + inventario.getStock());
		// For example, stock 10 worth 50.00 plus 5 at 6.00 gives stock 15, a total of 80.00 and a
		// new unit cost of 5.3333.
		BigDecimal total = inventario.getCostoTotal().add(costoTotal.multiply(signo)).setScale(2, HALF_UP);
		CalculoComprasModel calculo = new CalculoComprasModel();
		calculo.setStockEntrada(cantidad);
		calculo.setCostoUnitarioEntrada(costoUnitario.setScale(4, HALF_UP));
		calculo.setCostoTotalEntrada(costoTotal);
		calculo.setNuevoStockTotal(stock);
		calculo.setNuevoCostoTotal(total);
		calculo.setNuevoCostoUnitario(dividir(total, stock));
		return calculo;
	}

	private static BigDecimal dividir(BigDecimal valor, BigDecimal cantidad) {
		// A zero quantity yields 0.0000 instead of an ArithmeticException, so emptying the stock
		// gives unit cost 0.
		return cantidad.signum() == 0 ? ZERO.setScale(4) : valor.divide(cantidad, 4, HALF_UP);
	}
}
