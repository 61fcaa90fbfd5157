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
	public CalculoComprasModel obtenerNuevosPrecios(TDetalleComprobanteCompra d) {
		return compra(d, false);
	}

	@Override
	public CalculoComprasModel obtenerNuevosPreciosIngreso(TDetalleTransferenciaInventario d, TBodega bodega) {
		return calcular(bodega, d.getProducto(), d.getCantidad(), d.getCostoUnitario(), null, false);
	}

	@Override
	public CalculoComprasModel eliminarYObtenerNuevosPrecios(TDetalleComprobanteCompra d) {
		return compra(d, true);
	}

	@Override
	public CalculoComprasModel obtenerNuevosPreciosAjustes(TDetalleComprobanteAjuste d, String tipoAjuste) {
		var egreso = "EGRESO".equals(tipoAjuste);
		if (!egreso && !"INGRESO".equals(tipoAjuste))
			throw new CustomException("Tipo de ajuste no válido: " + tipoAjuste);
		return calcular(d.getComprobanteAjuste().getBodega(), d.getProducto(), d.getCantidad(), egreso ? null : d.getCostoUnitario(), null, egreso);
	}

	private CalculoComprasModel compra(TDetalleComprobanteCompra d, boolean salida) {
		var subTotal = d.getCantidad().multiply(d.getCostoUnitario()).setScale(2, HALF_UP);
		var descuento = d.getDescuento() == null ? ZERO : d.getDescuento();
		var m = calcular(d.getComprobanteCompra().getBodega(), d.getProducto(), d.getCantidad(), null, subTotal.subtract(descuento), salida);
		m.setSubTotal(subTotal);
		m.setDescuento(descuento);
		var iva = em.find(TProducto.class, d.getProducto().getId()).getIdTarifaIva().getPorcentaje();
		m.setImpuestos(m.getCostoTotalEntrada().multiply(BigDecimal.valueOf(iva)).movePointLeft(2).setScale(2, HALF_UP));
		return m;
	}

	/** Entry (exit if salida) at costoUnitario, else costoTotal, else the row's unit cost. */
	public CalculoComprasModel calcular(TBodega bodega, TProducto producto, BigDecimal cantidad, BigDecimal costoUnitario, BigDecimal costoTotal, boolean salida) {
		var inv = inventarioDAO.findByBodegaAndProducto(bodega, producto);
		if (inv == null)
			inv = new TInventario(null, producto, bodega, ZERO, ZERO, ZERO);
		if (costoUnitario == null)
			costoUnitario = costoTotal == null ? inv.getCostoUnitario() : dividir(costoTotal, cantidad);
		costoTotal = (costoTotal == null ? cantidad.multiply(costoUnitario) : costoTotal).setScale(2, HALF_UP);
		var signo = BigDecimal.valueOf(salida ? -1 : 1);
		var stock = inv.getStock().add(cantidad.multiply(signo));
		if (stock.signum() < 0)
			throw new CustomExceptionNoCleanData("Stock insuficiente del producto " + em.find(TProducto.class, producto.getId()).getNombreProducto() + ", stock en bodega: " + inv.getStock());
		var total = inv.getCostoTotal().add(costoTotal.multiply(signo)).setScale(2, HALF_UP);
		var m = new CalculoComprasModel();
		m.setStockEntrada(cantidad);
		m.setCostoUnitarioEntrada(costoUnitario.setScale(4, HALF_UP));
		m.setCostoTotalEntrada(costoTotal);
		m.setNuevoStockTotal(stock);
		m.setNuevoCostoTotal(total);
		m.setNuevoCostoUnitario(dividir(total, stock));
		return m;
	}

	private static BigDecimal dividir(BigDecimal valor, BigDecimal cantidad) {
		return cantidad.signum() == 0 ? ZERO.setScale(4) : valor.divide(cantidad, 4, HALF_UP);
	}
}
