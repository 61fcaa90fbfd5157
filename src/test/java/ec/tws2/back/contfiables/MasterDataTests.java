/*
 * Drives the master-data endpoints through MockMvc: warehouses, brands, components and their
 * product links, supplier categories and suppliers, chart of accounts, points of sale and user
 * configuration. Request bodies are plain maps serialised by call, and every request asserts its
 * status through go. Each test creates its own clients, so duplicate and cross-client rules are
 * checked against fresh rows. The success status these endpoints return is 201, for reads as well
 * as writes.
 */
package ec.tws2.back.contfiables;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.test.web.servlet.ResultActions;

class MasterDataTests extends BaseTest {

	/** route is "VERB /path"; params are query name/value pairs. */
	private ResultActions go(int status, String route, Object body, Object... params) throws Exception {
		// The verb text must be an HttpMethod name, and a path containing a space would be cut at
		// it.
		var r = request(HttpMethod.valueOf(route.split(" ")[0]), route.split(" ")[1]);
		// Values become text by concatenation, so null turns into "null", and an odd number of
		// params fails on the missing value.
		for (int i = 0; i < params.length; i += 2)
			r.param((String) params[i], "" + params[i + 1]);
		return call(r, body).andExpect(status().is(status));
	}

	private Object cli(Long c) {
		// Nests the client as an object holding only its id, which is the shape every body below
		// uses.
		return Map.of("idCliente", c);
	}

	@Test
	void bodegas() throws Exception {
		// The second client exists only to show that its id cannot reach the first client's
		// warehouses.
		Long c = cliente("0991"), otro = cliente("0992");
		for (String b : List.of("B1", "B2"))
			go(201, "POST /bodega/guardarBodega", Map.of("codigo", b, "cliente", cli(c)));
		// Codes are unique per client, so a second B1 for the same client gets 400.
		go(400, "POST /bodega/guardarBodega", Map.of("codigo", "B1", "cliente", cli(c)));
		Long b2 = id("select id_bodega from t_bodega where codigo = 'B2' and id_cliente = ?", c);
		// Renaming B2 to the existing B1 gets 400. Sending the other client's id instead gets 404.
		go(400, "PUT /bodega/actualizarBodega", Map.of("idBodega", b2, "codigo", "B1", "cliente", cli(c)));
		go(404, "PUT /bodega/actualizarBodega", Map.of("idBodega", b2, "codigo", "B3", "cliente", cli(otro)));
		go(201, "PUT /bodega/actualizarBodega", Map.of("idBodega", b2, "codigo", "B3", "activo", false, "cliente", cli(c)));
		String list = "GET /bodega/listarBodegasCliente";
		go(201, list, null, "idCliente", c, "filtro", "ACTIVO").andExpect(jsonPath("$.data[*].codigo", contains("B1")));
		go(201, list, null, "idCliente", c, "filtro", "INACTIVO").andExpect(jsonPath("$.data[*].codigo", contains("B3")));
		go(201, list, null, "idCliente", c, "filtro", "TODOS").andExpect(jsonPath("$.data[*].codigo", contains("B3", "B1")));
		// Lookup by id is scoped to the client, so the other client gets 404 for B2.
		go(404, "GET /bodega/obtenerBodegaById", null, "idCliente", otro, "idBodega", b2);
	}

	@Test
	void marcas() throws Exception {
		Long c = cliente("0991");
		for (String a : List.of("M1", "M2"))
			go(201, "POST /marca/guardarMarca", Map.of("abreviatura", a, "cliente", cli(c)));
		go(400, "POST /marca/guardarMarca", Map.of("abreviatura", "M1", "cliente", cli(c)));
		// Both brands read as active although the bodies never set activo.
		go(201, "GET /marca/obtenerListaMarca", null, "idCliente", c).andExpect(jsonPath("$.data[*].activo", contains(true, true)));
	}

	@Test
	void componentesYVinculos() throws Exception {
		Long c = cliente("0991"), u = unidad(c), p = producto(c, "P1", u);
		for (String n : List.of("Tapa", "Caja"))
			go(201, "POST /componente/guardarComponenteClienteNEW", Map.of("codigoComponente", "", "nombreComponente", n, "idUnidadMedida", u, "idCliente", c));
		go(400, "POST /componente/guardarComponenteClienteNEW", Map.of("codigoComponente", "2", "idUnidadMedida", u, "idCliente", c));
		go(201, "POST /componente/guardarComponenteClienteNEW", Map.of("codigoComponente", "S", "nombreComponente", "Sin", "idCliente", c));
		go(201, "GET /componente/obtenerComponentesDTOFront", null, "idCliente", c).andExpect(jsonPath("$.data[*].codigo", contains("1", "2", "S")));
		String vincular = "POST /productoComponente/vincularComponente", listar = "GET /productoComponente/obtenerComponentesProducto";
		// Linking to a component id that does not exist gives 404.
		go(404, vincular, null, "idProducto", p, "idComponente", -1);
		for (Long k : jdbc.queryForList("select id_componente from t_componente where id_cliente = ?", Long.class, c))
			go(201, vincular, null, "idProducto", p, "idComponente", k);
		// Links are listed by component name, Caja, Sin, Tapa, whatever order they were linked in.
		go(201, listar, null, "idProducto", p).andExpect(jsonPath("$.data[*].nombreComponente", contains("Caja", "Sin", "Tapa")));
		// The link with the highest id is removed, and the listing afterwards must show only Caja
		// and Tapa.
		Long v = id("select max(id_producto_componente) from t_producto_componente where id_producto = ?", p);
		go(201, "DELETE /productoComponente/eliminarVinculacion", null, "idVinculacion", v);
		go(404, "DELETE /productoComponente/eliminarVinculacion", null, "idVinculacion", -1);
		go(201, listar, null, "idProducto", p).andExpect(jsonPath("$.data[*].nombreComponente", contains("Caja", "Tapa")));
	}

	@Test
	void proveedores() throws Exception {
		Long c = cliente("0991");
		for (String a : List.of("C1", "C2"))
			go(201, "POST /categoriaProveedor/registrarCategoriaProveedor", Map.of("abreviatura", a, "activo", a.equals("C1"), "cliente", cli(c)));
		go(400, "POST /categoriaProveedor/registrarCategoriaProveedor", Map.of("abreviatura", "C1", "cliente", cli(c)));
		go(201, "GET /categoriaProveedor/obtenerListaCategoriaProveedores", null, "idCliente", c).andExpect(jsonPath("$.data[*].abreviatura", contains("C2", "C1")));
		go(201, "GET /categoriaProveedor/obtenerListaCategoriaProveedoresActivos", null, "idCliente", c).andExpect(jsonPath("$.data[*].abreviatura", contains("C1")));
		var prov = Map.of("identificacion", "P1", "razonSocial", "Uno", "activo", true, "cliente", cli(c),
				"formasPago", List.of(Map.of("idFormaPago", 1), Map.of("idFormaPago", 6)));
		go(201, "POST /proveedor/registrarProveedor", prov);
		// Posting the same identification again gets 400.
		go(400, "POST /proveedor/registrarProveedor", prov);
		go(201, "POST /proveedor/registrarProveedor", Map.of("identificacion", "P2", "razonSocial", "Dos", "activo", false, "cliente", cli(c)));
		go(201, "GET /proveedor/obtenerListaProveedores", null, "idCliente", c).andExpect(jsonPath("$.data[*].razonSocial", contains("Dos", "Uno")));
		go(201, "GET /proveedor/obtenerListaProveedoresActivos", null, "idCliente", c).andExpect(jsonPath("$.data[*].razonSocial", contains("Uno")));
		Long p = id("select id_proveedor from t_proveedor where identificacion = 'P1' and id_cliente = ?", c);
		// The supplier read back must carry both payment methods, 1 then 6.
		go(201, "GET /proveedor/obtenerProveedorById", null, "idCliente", c, "idProveedor", p).andExpect(jsonPath("$.data.formasPago[*].idFormaPago", contains(1, 6)));
		go(201, "GET /proveedor/obtenerTiposIdentificacion", null).andExpect(jsonPath("$.data", hasSize(5)));
	}

	@Test
	void cuentasContables() throws Exception {
		Long c = cliente("0991");
		for (var a : List.of(List.of("1.1", "Caja", true), List.of("1.2", "Bancos", true), List.of("2.1", "Prov", false)))
			go(201, "POST /cuentaContable/saveContableAccount", Map.of("codigo", a.get(0), "nombre", a.get(1), "estado", a.get(2), "cliente", cli(c)));
		go(400, "POST /cuentaContable/saveContableAccount", Map.of("codigo", "1.1", "cliente", cli(c)));
		go(201, "GET /cuentaContable/getContableAccountsByClient", null, "idCliente", c).andExpect(jsonPath("$.data[*].codigo", contains("1.1", "1.2", "2.1")));
		go(201, "GET /cuentaContable/getContableAccountsByClient", null, "idCliente", c, "estado", true).andExpect(jsonPath("$.data[*].codigo", contains("1.1", "1.2")));
		// "PROV" finds "Prov", so the search ignores case. The estado=true call above keeps only
		// the two active accounts.
		go(201, "GET /cuentaContable/getContableAccountByClientAndQuery", null, "idCliente", c, "query", "PROV").andExpect(jsonPath("$.data[*].codigo", contains("2.1")));
		Long k = id("select id_cuenta_contable from t_cuenta_contable where codigo = '2.1' and id_cliente = ?", c);
		go(201, "DELETE /cuentaContable/deleteContableAccount", null, "idCuenta", k);
		// A second delete of the same account finds nothing and gets 404.
		go(404, "DELETE /cuentaContable/deleteContableAccount", null, "idCuenta", k);
	}

	@Test
	void puntosVentaYConfiguracion() throws Exception {
		Long c = cliente("0991");
		for (String pv : List.of("002-001", "001-002", "001-001"))
			go(201, "POST /puntoVenta/registrarPuntoVenta", Map.of("establecimiento", pv.substring(0, 3), "puntoEmision", pv.substring(4), "cliente", cli(c)));
		// 001-002 already exists for this client, so it is refused.
		go(400, "POST /puntoVenta/registrarPuntoVenta", Map.of("establecimiento", "001", "puntoEmision", "002", "cliente", cli(c)));
		go(201, "GET /puntoVenta/obtenerPuntosVenta", null, "idCliente", c).andExpect(jsonPath("$.data", hasSize(3)));
		// Points are posted out of order, yet establishments come back distinct and sorted as 001,
		// 002.
		go(201, "GET /puntoVenta/obtenerEstablecimientos", null, "idCliente", c).andExpect(jsonPath("$.data", contains("001", "002")));
		go(201, "GET /formaPago/obtenerFormasPago", null).andExpect(jsonPath("$.data", hasSize(8)));
		Long pv = id("select max(id_punto_venta) from t_punto_venta");
		String find = "GET /configuracionUsuario/findByUsername";
		// Before any save, u3 has no configuration and the lookup gives 404.
		go(404, find, null, "username", "u3");
		for (String b : List.of("B1", "B2"))
			go(201, "POST /configuracionUsuario/saveConfiguracion", Map.of("username", "u3", "puntoVenta", Map.of("idPuntoVenta", pv),
					"bodega", Map.of("idBodega", bodega(c, b))));
		go(201, find, null, "username", "u3").andExpect(jsonPath("$.data.bodega.codigo").value("B2"));
	}
}
