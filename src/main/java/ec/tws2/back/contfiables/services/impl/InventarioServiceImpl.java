/*
 * Maintains per-warehouse stock. It recalculates product totals from the inventory rows, checks
 * that requested quantities fit the warehouse stock, and subtracts sold quantities together with
 * their cost.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;
import ec.tws2.back.contfiables.repositories.inventario.TInventarioDAO;
import ec.tws2.back.contfiables.services.InventarioService;

import jakarta.persistence.EntityManager;

import static java.math.RoundingMode.HALF_UP;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InventarioServiceImpl implements InventarioService {

	@Autowired
	private TInventarioDAO inventarioDAO;
	@Autowired
	private EntityManager em;

	@Override
	@Transactional
	public ResponseEntity<RespSimple> actualizarCostoStockProducto() {
		// Rewrites every product, since there is no WHERE clause. Stock becomes the sum of its
		// inventory rows across warehouses, and cost becomes sum(costo_total)/sum(stock) to 4
		// decimals. Rows of 10 units/50.00 and 5 units/40.00 give stock 15 and cost 6.0000. A
		// product with no rows or zero total stock gets 0 for both.
		int actualizados = em.createNativeQuery("UPDATE t_producto p SET (stock, costo_compra) = (SELECT coalesce(sum(i.stock), 0), "
				+ "coalesce(round(sum(i.costo_total) / nullif(sum(i.stock), 0), 4), 0) FROM t_inventario i WHERE i.id_producto = p.id_producto)").executeUpdate();
		return Transaccion.OK("Productos actualizados", actualizados);
	}

	@Override
	public BigDecimal validarStock(TBodega bodega, TProducto producto, BigDecimal cantidad, BigDecimal cantidadAcumulada) {
		// cantidadAcumulada carries what earlier lines of the same document already took. With
		// stock 8, earlier 5 and now 4, the total is 9 and the check fails.
		BigDecimal total = cantidadAcumulada.add(cantidad);
		// Only an explicit FALSE skips the check; a null inventariable flag is checked like an
		// inventariable product.
		if (Boolean.FALSE.equals(producto.getInventariable()))
			return total;
		TInventario inventario = inventarioDAO.findByBodegaAndProducto(bodega, producto);
		// A warehouse without a row for the product counts as zero stock.
		BigDecimal stock = inventario == null ? BigDecimal.ZERO : inventario.getStock();
		if (stock.compareTo(total) < 0)
			throw new CustomExceptionNoCleanData("Stock insuficiente del producto " + producto.getNombreProducto() + ", stock en bodega: " + stock);
		return total;
	}

	@Override
	public void egresoPorVenta(TBodega bodega, TProducto producto, BigDecimal cantidad) {
		TInventario inventario = inventarioDAO.findByBodegaAndProducto(bodega, producto);
		if (inventario == null || inventario.getStock().compareTo(cantidad) < 0)
			throw new CustomExceptionNoCleanData("Stock insuficiente del producto " + producto.getNombreProducto() + " en la bodega");
		inventario.setStock(inventario.getStock().subtract(cantidad));
		// Cost leaves at the row's current unit cost, rounded to cents: 3 units at 2.3333 remove
		// 6.9999, which rounds to 7.00.
		inventario.setCostoTotal(inventario.getCostoTotal().subtract(cantidad.multiply(inventario.getCostoUnitario()).setScale(2, HALF_UP)));
		inventarioDAO.save(inventario);
	}
}
