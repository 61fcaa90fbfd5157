/*
 * Exercises the inventory flows against a real database: purchase vouchers with weighted average
 * cost, deletion and duplicate keys, transfers and adjustments between two warehouses, accounting
 * obligations, sale egress for tracked and untracked products, and stock checks. Before each test,
 * datos creates one client, two products and two warehouses. send expands a compact JSON template,
 * and leer reads inventory or kardex balances as slash-joined strings, so each assertion compares
 * a single literal.
 */
package ec.tws2.back.contfiables;

import static java.math.BigDecimal.ONE;
import static java.math.BigDecimal.ZERO;
import static java.math.BigDecimal.valueOf;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;
import ec.tws2.back.contfiables.services.InventarioService;
import ec.tws2.back.contfiables.services.KardexService;

import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

class InventoryTests extends BaseTest {

	@Autowired
	private EntityManager em;
	@Autowired
	private InventarioService inventarioService;
	@Autowired
	private KardexService kardexService;

	private Long cli, b1, b2, p1, p2;

	@BeforeEach
	void datos() {
		cli = cliente("0990000400001");
		p1 = producto(cli, "P1", unidad(cli));
		// P2 has no unit of measure. Later tests use it as a second product or mark it as not
		// inventoried.
		p2 = producto(cli, "P2", null);
		b1 = bodega(cli, "B1");
		b2 = bodega(cli, "B2");
	}

	/** Posts to /comprobantes/ruta JSON with ' for ", @c the client, @B1/@B2 the warehouses, @p1/@p2 the products. */
	private ResultActions send(String ruta, String json) throws Exception {
		// Placeholders are replaced before single quotes become double quotes, so the inserted
		// fragments can use ' as well.
		json = json.replace("@c", "'cliente':{'idCliente':" + cli + "}").replace("@B1", "{'idBodega':" + b1 + "}").replace("@B2", "{'idBodega':" + b2 + "}")
				.replace("@p1", "'producto':{'id':" + p1 + "}").replace("@p2", "'producto':{'id':" + p2 + "}").replace('\'', '"');
		// Routes starting with "act" go as PUT and all others as POST. The body argument is null
		// so call keeps the content set here.
		return call((ruta.startsWith("act") ? put("/comprobantes/" + ruta) : post("/comprobantes/" + ruta)).contentType(MediaType.APPLICATION_JSON).content(json), null);
	}

	private ResultActions compra(String clave, String lineas) throws Exception {
		// Every purchase goes to warehouse B1, uses the key as both access key and voucher number,
		// and carries one payment line.
		return send("registrarComprobanteCompra", "{'comprobanteCompra':{@c,'bodega':@B1,'claveAcceso':'" + clave + "','numeroComprobante':'" + clave
				+ "','fechaEmision':'2026-01-10'},'listDetalle':[" + lineas + "],'formaPagoComprobante':[{'formaPago':{'idFormaPago':1},'valor':9}]}");
	}

	/** Stock/unit cost/total cost of the inventory row, or its movements: type/balances. */
	private String leer(boolean kardex, Long b, Long p) {
		// Flushing first makes JPA changes from services or requests visible to the JDBC query in
		// the same transaction.
		em.flush();
		// Kardex rows are joined by id order, separated by spaces. The float8 casts drop trailing
		// zeros, so 2.50 reads as 2.5.
		return jdbc.queryForObject(kardex ? "select string_agg(concat_ws('/', tipo_movimiento, saldo_stock::float8, saldo_costo_unitario::float8, saldo_costo_total::float8), ' ' "
				+ "order by id_kardex) from t_kardex where id_bodega = ? and id_producto = ?"
				: "select concat_ws('/', stock::float8, costo_unitario::float8, costo_total::float8) from t_inventario where id_bodega = ? and id_producto = ?", String.class, b, p);
	}

	private Long count(String sql) {
		// The argument is the rest of a FROM clause whose single placeholder is bound to the test
		// client.
		return id("select count(*) from " + sql, cli);
	}

	@Test
	void compraPromedioEliminacionYClaveRepetida() throws Exception {
		compra("C1", "{@p1,'cantidad':10,'costoUnitario':2},{@p2,'cantidad':4,'costoUnitario':5,'descuento':2}").andExpect(status().isCreated());
		// P1: 10 at 2 gives 10/2/20. P2: 4 at 5 less a discount of 2 gives a total of 18, so the
		// entry's unit cost is 4.5.
		assertThat(leer(false, b1, p1) + " " + leer(true, b1, p2)).isEqualTo("10/2/20 ENTRADA/4/4.5/18");
		var hoy = java.time.LocalDate.now();
		call(get("/kardex/obtenerKardexPorFechas?idCliente={c}&idBodega={b}&idProducto={p}&fechaInicio={h}&fechaFin={h}", cli, b1, p1, hoy, hoy), null)
				.andExpect(jsonPath("$.data[0].documento").value("COMPRA C1"));
		call(get("/comprobantes/obtenerDetalleComprobanteCompra?idCliente={c}&accessKey=C1", cli), null).andExpect(jsonPath("$.data.listDetalle.length()").value(2));
		call(get("/comprobantes/obtenerComprobantesCompra?idCliente={c}&startDate=2026-01-10&endDate=2026-01-10", cli), null).andExpect(jsonPath("$.data.length()").value(1));
		compra("C2", "{@p1,'cantidad':10,'costoUnitario':3}");
		// Weighted average: 10 at 2 plus 10 at 3 gives 20 units worth 50, so 2.5 each.
		assertThat(leer(false, b1, p1)).isEqualTo("20/2.5/50");
		compra("C2", "{@p1,'cantidad':5,'costoUnitario':1}").andExpect(status().isBadRequest());
		call(delete("/comprobantes/eliminarComprobanteCompra?idCliente={c}&accessKey=C2", cli), null).andExpect(status().isCreated());
		// Deleting C2 takes back its 10 at 3, returning to 10/2/20. The appended 1 is the single
		// purchase voucher left.
		assertThat(leer(false, b1, p1) + count("t_comprobante_compra where id_cliente = ?")).isEqualTo("10/2/201");
		call(post("/detalleComprobanteCompra/registrarDetalleComprobanteCompra").contentType(MediaType.APPLICATION_JSON).content("{\"comprobanteCompra\":{\"idComprobanteCompra\":"
				+ id("select id_comprobante_compra from t_comprobante_compra where id_cliente = ?", cli) + "},\"producto\":{\"id\":" + p1 + "},\"cantidad\":10,\"costoUnitario\":4}"), null);
		// A new detail of 10 at 4 on the remaining voucher gives (20 + 40) / 20 = 3.
		assertThat(leer(false, b1, p1)).isEqualTo("20/3/60");
	}

	@Test
	void transferenciaYAjustes() throws Exception {
		stock(b1, p1, 10, 2);
		stock(b1, p2, 10, 3);
		send("registrarComprobanteTransferencia", "{'comprobanteTransferenciaInventario':{@c,'bodegaOrigen':@B1,'bodegaDestino':@B2},'listDetalle':[{@p1,'cantidad':4},{@p2,'cantidad':10}]}");
		// The transfer moves P1 at its source cost of 2: B1 drops to 6 worth 12 and B2 enters 4
		// worth 8. All 10 units of P2 leave B1, so its row reads 0/0/0.
		assertThat(leer(true, b1, p1) + " " + leer(true, b2, p1) + " " + leer(false, b1, p2)).isEqualTo("SALIDA/6/2/12 ENTRADA/4/2/8 0/0/0");
		String ajuste = "{'comprobanteAjuste':{@c,'bodega':@B2,'tipoAjuste':'%s'},'listDetalle':[%s]}";
		send("registrarComprobanteAjuste", ajuste.formatted("INGRESO", "{@p1,'cantidad':4,'costoUnitario':3},{@p2,'cantidad':5,'costoUnitario':6}"));
		// In B2, P1 has 4 at 2 plus 4 at 3, which is 8 worth 20, or 2.5 each. P2 has 10 at 3 plus
		// 5 at 6, which is 15 worth 60, or 4 each.
		assertThat(leer(true, b2, p1) + " " + leer(false, b2, p2)).endsWith("ENTRADA/8/2.5/20 15/4/60");
		send("registrarComprobanteAjuste", ajuste.formatted("EGRESO", "{@p2,'cantidad':3}")).andExpect(status().isCreated());
		// The egress takes 3 of P2 at the average cost of 4, leaving 12 worth 48.
		assertThat(leer(true, b2, p2)).endsWith("SALIDA/12/4/48");
	}

	@Test
	void obligaciones() throws Exception {
		String linea = "{'cuentaContable':{'idCuenta':" + id("insert into t_cuenta_contable (id_cliente) values (?) returning id_cuenta_contable", cli) + "},'valor':5}";
		String pago = "{'formaPago':{'idFormaPago':1},'valor':10}", obligacion = "{'comprobanteObligacion':{%s@c},'detalleComprobante':[%s],'formaPagoComprobante':[%s]}";
		String lineas = "t_detalle_compra_obligacion join t_comprobante_obligacion o on o.id = id_comprobante_obligacion where id_cliente = ?";
		send("registrarComprobanteObligacion", obligacion.formatted("", linea + "," + linea, pago)).andExpect(status().isCreated());
		assertThat(count(lineas)).isEqualTo(2);
		send("actualizarComprobanteObligacion", obligacion.formatted("'id':" + id("select id from t_comprobante_obligacion where id_cliente = ?", cli) + ",", linea, pago + "," + pago));
		// The update has one detail and two payments and must replace rather than append, leaving
		// one detail row and two payment rows.
		assertThat(count(lineas) + " " + count(lineas.replace("t_detalle_compra_obligacion", "t_forma_pago_comprobantes"))).isEqualTo("1 2");
	}

	@Test
	@Transactional(propagation = Propagation.NOT_SUPPORTED)
	void comprobanteRechazadoNoDejaNada() throws Exception {
		try {
			stock(b1, p1, 5, 2);
			// P2 has no stock in B1, so its line fails the whole adjustment with 400 even though
			// P1 could cover its own line.
			send("registrarComprobanteAjuste", "{'comprobanteAjuste':{@c,'bodega':@B1,'tipoAjuste':'EGRESO'},'listDetalle':[{@p1,'cantidad':2},{@p2,'cantidad':1}]}")
					.andExpect(status().isBadRequest());
			// Each line of 3 fits within P1's 5 units, but together they do not, so the running
			// total must reject the transfer.
			send("registrarComprobanteTransferencia", "{'comprobanteTransferenciaInventario':{@c,'bodegaOrigen':@B1,'bodegaDestino':@B2},'listDetalle':[{@p1,'cantidad':3},{@p1,'cantidad':3}]}")
					.andExpect(status().isBadRequest());
			// The counts must sum to 1: the untouched inventory row with stock 5, and no kardex,
			// adjustment or transfer rows.
			assertThat(count("t_inventario join t_bodega using (id_bodega) where stock = 5 and id_cliente = ?") + count("t_kardex where id_cliente = ?")
					+ count("t_comprobante_ajuste where id_cliente = ?") + count("t_comprobante_transferencia_producto_inventario where id_cliente = ?")).isEqualTo(1);
		} finally {
			// Inventory rows are removed first, then the warehouses, products, units and client,
			// with the client last.
			jdbc.update("delete from t_inventario where id_bodega = ?", b1);
			for (String t : new String[] { "t_bodega", "t_producto", "t_unidad_medida", "t_cliente" })
				jdbc.update("delete from " + t + " where id_cliente = ?", cli);
		}
	}

	@Test
	void egresoVentaInventariableYNoInventariable() {
		stock(b1, p1, 10, 2);
		jdbc.update("update t_producto set inventariable = false where id_producto = ?", p2);
		Long f = id("insert into t_factura (numero_comprobante, id_cliente, id_bodega) values ('001-001-9', ?, ?) returning id", cli, b1);
		String detalle = "insert into t_factura_detalle (id_factura, id_producto, cantidad) values (?, ?, 3) returning id";
		var factura = em.find(TFactura.class, valueOf(f));
		// Selling 3 of P1 from B1 at cost 2 leaves 7 worth 14.
		kardexService.registrarEgresoVenta(em.find(TFacturaDetalle.class, id(detalle, f, p1)), factura, null);
		assertThat(leer(true, b1, p1)).isEqualTo("SALIDA/7/2/14");
		kardexService.registrarEgresoVenta(em.find(TFacturaDetalle.class, id(detalle, f, p2)), factura, null);
		// For the non-inventoried P2, one row must land in t_kardex_no_inventariable and no
		// inventory row may be created, so the sum is 1.
		assertThat(count("t_kardex_no_inventariable where id_cliente = ?")
				+ count("t_inventario join t_producto using (id_producto) where not inventariable and id_cliente = ?")).isEqualTo(1);
	}

	@Test
	void stockYCostoDeProductos() throws Exception {
		stock(b1, p1, 5, 2);
		stock(b2, p1, 5, 4);
		// Across both warehouses, 5 at 2 plus 5 at 4 must give product stock 10 and cost 3, which
		// is 30 / 10.
		call(put("/inventario/actualizarCostoStockProducto"), null).andExpect(status().isCreated());
		assertThat(count("t_producto where stock = 10 and costo_compra = 3 and id_cliente = ?")).isEqualTo(1);
		var bodega = em.find(TBodega.class, b1);
		var producto = em.find(TProducto.class, valueOf(p1));
		// validarStock returns the running quantity. The first call requests 2 from 0, and adding
		// 3 must give 5, which is B1's stock.
		var acumulado = inventarioService.validarStock(bodega, producto, valueOf(2), ZERO);
		assertThat(inventarioService.validarStock(bodega, producto, valueOf(3), acumulado)).isEqualByComparingTo("5");
		// Requesting 1 more on top of an accumulated 5 exceeds B1's stock. The message must name
		// the product and contain 5.
		assertThatThrownBy(() -> inventarioService.validarStock(bodega, producto, ONE, valueOf(5)))
				.isInstanceOf(CustomExceptionNoCleanData.class).hasMessageContaining("Producto P1").hasMessageContaining("5");
	}
}
