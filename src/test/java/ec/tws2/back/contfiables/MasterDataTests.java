package ec.tws2.back.contfiables;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

class MasterDataTests extends BaseTest {

	private Map<String, Object> cli(Long c) {
		return Map.of("idCliente", c);
	}

	private ResultActions list(String url, Object... params) throws Exception {
		var r = get(url);
		for (int i = 0; i < params.length; i += 2)
			r.param((String) params[i], String.valueOf(params[i + 1]));
		return call(r, null);
	}

	@Test
	void bodegas() throws Exception {
		Long c = cliente("0991"), otro = cliente("0992");
		call(post("/bodega/guardarBodega"), Map.of("codigo", "B1", "nombre", "Uno", "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/bodega/guardarBodega"), Map.of("codigo", "B2", "nombre", "Dos", "cliente", cli(c))).andExpect(jsonPath("$.data.activo").value(true));
		call(post("/bodega/guardarBodega"), Map.of("codigo", "B1", "nombre", "X", "cliente", cli(c))).andExpect(status().isBadRequest());
		Long b2 = id("select id_bodega from t_bodega where codigo = 'B2'");
		call(put("/bodega/actualizarBodega"), Map.of("idBodega", b2, "codigo", "B1", "nombre", "Dos", "activo", false, "cliente", cli(c))).andExpect(status().isBadRequest());
		call(put("/bodega/actualizarBodega"), Map.of("idBodega", b2, "codigo", "B2", "nombre", "Dos", "activo", false, "cliente", cli(otro))).andExpect(status().isNotFound());
		call(put("/bodega/actualizarBodega"), Map.of("idBodega", b2, "codigo", "B3", "nombre", "Dos", "activo", false, "cliente", cli(c))).andExpect(status().isCreated());
		list("/bodega/listarBodegasCliente", "idCliente", c, "filtro", "ACTIVO").andExpect(jsonPath("$.data[*].codigo", contains("B1")));
		list("/bodega/listarBodegasCliente", "idCliente", c, "filtro", "INACTIVO").andExpect(jsonPath("$.data[*].codigo", contains("B3")));
		list("/bodega/listarBodegasCliente", "idCliente", c, "filtro", "TODOS").andExpect(jsonPath("$.data[*].codigo", contains("B3", "B1")));
		list("/bodega/obtenerBodegaById", "idCliente", c, "idBodega", b2).andExpect(jsonPath("$.data.nombre").value("Dos"));
		list("/bodega/obtenerBodegaById", "idCliente", otro, "idBodega", b2).andExpect(status().isNotFound());
	}

	@Test
	void marcas() throws Exception {
		Long c = cliente("0991");
		for (String a : List.of("M1", "M2"))
			call(post("/marca/guardarMarca"), Map.of("abreviatura", a, "descripcion", "Marca", "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/marca/guardarMarca"), Map.of("abreviatura", "M1", "cliente", cli(c))).andExpect(status().isBadRequest());
		Long m = id("select max(id_marca) from t_marca where id_cliente = ?", c);
		call(put("/marca/actualizarMarca"), Map.of("idMarca", m, "abreviatura", "M3", "activo", false, "cliente", cli(c))).andExpect(status().isCreated());
		call(put("/marca/actualizarMarca"), Map.of("idMarca", -1, "abreviatura", "M3")).andExpect(status().isNotFound());
		list("/marca/obtenerListaMarca", "idCliente", c).andExpect(jsonPath("$.data[*].abreviatura", org.hamcrest.Matchers.containsInAnyOrder("M1", "M3")));
	}

	@Test
	void componentesYVinculos() throws Exception {
		Long c = cliente("0991"), u = unidad(c), p = producto(c, "P1", u);
		Map<String, Object> dto = Map.of("nombreComponente", "Tapa", "idUnidadMedida", u, "idCliente", c, "activo", true);
		call(post("/componente/guardarComponenteClienteNEW"), dto).andExpect(jsonPath("$.data.codigoComponente").value("1"));
		call(post("/componente/guardarComponenteClienteNEW"), Map.of("codigoComponente", "", "nombreComponente", "Caja", "idUnidadMedida", u, "idCliente", c)).andExpect(jsonPath("$.data.codigoComponente").value("2"));
		call(post("/componente/guardarComponenteClienteNEW"), Map.of("codigoComponente", "2", "nombreComponente", "X", "idUnidadMedida", u, "idCliente", c)).andExpect(status().isBadRequest());
		list("/componente/obtenerComponentesDTOFront", "idCliente", c).andExpect(jsonPath("$.data[*].codigo", contains("1", "2")));
		Long k1 = id("select id_componente from t_componente where codigo_componente = '1' and id_cliente = ?", c);
		Long k2 = id("select id_componente from t_componente where codigo_componente = '2' and id_cliente = ?", c);
		list("/componente/getComponenteDTO", "idComponente", k1).andExpect(jsonPath("$.data.nombreComponente").value("Tapa"));
		list("/componente/getComponenteDTO", "idComponente", -1).andExpect(status().isNotFound());
		call(post("/productoComponente/vincularComponente").param("idProducto", "" + p).param("idComponente", "-1"), null).andExpect(status().isNotFound());
		for (Long k : List.of(k1, k2))
			call(post("/productoComponente/vincularComponente").param("idProducto", "" + p).param("idComponente", "" + k), null).andExpect(status().isCreated());
		list("/productoComponente/obtenerComponentesProducto", "idProducto", p).andExpect(jsonPath("$.data[*].nombreComponente", contains("Caja", "Tapa")));
		Long v = id("select id_producto_componente from t_producto_componente where id_componente = ?", k2);
		call(delete("/productoComponente/eliminarVinculacion").param("idVinculacion", "" + v), null).andExpect(status().isCreated());
		call(delete("/productoComponente/eliminarVinculacion").param("idVinculacion", "-1"), null).andExpect(status().isNotFound());
		list("/productoComponente/obtenerComponentesProducto", "idProducto", p).andExpect(jsonPath("$.data[*].nombreComponente", contains("Tapa")));
	}

	@Test
	void proveedores() throws Exception {
		Long c = cliente("0991");
		call(post("/categoriaProveedor/registrarCategoriaProveedor"), Map.of("abreviatura", "C1", "descripcion", "Uno", "activo", true, "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/categoriaProveedor/registrarCategoriaProveedor"), Map.of("abreviatura", "C2", "descripcion", "Dos", "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/categoriaProveedor/registrarCategoriaProveedor"), Map.of("abreviatura", "C1", "cliente", cli(c))).andExpect(status().isBadRequest());
		Long k = id("select id_categoria_proveedor from t_categoria_proveedor where abreviatura = 'C1' and id_cliente = ?", c);
		call(put("/categoriaProveedor/actualizarCategoriaProveedor"), Map.of("idCategoriaProveedor", -1, "cliente", cli(c))).andExpect(status().isNotFound());
		call(put("/categoriaProveedor/actualizarCategoriaProveedor"), Map.of("idCategoriaProveedor", k, "abreviatura", "C1", "descripcion", "Nueva", "activo", true, "cliente", cli(c))).andExpect(status().isCreated());
		list("/categoriaProveedor/obtenerListaCategoriaProveedores", "idCliente", c).andExpect(jsonPath("$.data[*].abreviatura", contains("C2", "C1")));
		list("/categoriaProveedor/obtenerListaCategoriaProveedoresActivos", "idCliente", c).andExpect(jsonPath("$.data[*].descripcion", contains("Nueva")));
		list("/categoriaProveedor/obtenerCategoriaProveedorById", "idCliente", cliente("0992"), "idCategoriaProveedor", k).andExpect(status().isNotFound());
		Map<String, Object> prov = Map.of("identificacion", "0990001", "razonSocial", "Prov", "activo", true, "cliente", cli(c),
				"categoriaProveedor", Map.of("idCategoriaProveedor", k), "tipoIdentificacion", Map.of("idTipoIdentificacion", 1),
				"formasPago", List.of(Map.of("idFormaPago", 1), Map.of("idFormaPago", 6)));
		call(post("/proveedor/registrarProveedor"), prov).andExpect(status().isCreated());
		call(post("/proveedor/registrarProveedor"), prov).andExpect(status().isBadRequest());
		call(post("/proveedor/registrarProveedor"), Map.of("identificacion", "0990002", "razonSocial", "Otro", "activo", false, "cliente", cli(c))).andExpect(status().isCreated());
		Long p = id("select id_proveedor from t_proveedor where identificacion = '0990001'");
		call(put("/proveedor/actualizarProveedor"), Map.of("idProveedor", p, "identificacion", "0990001", "razonSocial", "Prov SA", "activo", true, "cliente", cli(c), "formasPago", List.of(Map.of("idFormaPago", 2)))).andExpect(status().isCreated());
		call(put("/proveedor/actualizarProveedor"), Map.of("idProveedor", -1, "cliente", cli(c))).andExpect(status().isNotFound());
		list("/proveedor/obtenerListaProveedores", "idCliente", c).andExpect(jsonPath("$.data[*].identificacion", contains("0990002", "0990001")));
		list("/proveedor/obtenerListaProveedoresActivos", "idCliente", c).andExpect(jsonPath("$.data[*].razonSocial", contains("Prov SA")));
		list("/proveedor/obtenerProveedorById", "idCliente", c, "idProveedor", p).andExpect(jsonPath("$.data.formasPago[*].codigoSri", contains("15")));
		list("/proveedor/obtenerTiposIdentificacion").andExpect(jsonPath("$.data", hasSize(5)));
	}

	@Test
	void cuentasContables() throws Exception {
		Long c = cliente("0991");
		for (var cuenta : List.of(List.of("1.1", "Caja", true), List.of("1.2", "Bancos", true), List.of("2.1", "Proveedores", false)))
			call(post("/cuentaContable/saveContableAccount"), Map.of("codigo", cuenta.get(0), "nombre", cuenta.get(1), "estado", cuenta.get(2), "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/cuentaContable/saveContableAccount"), Map.of("codigo", "1.1", "cliente", cli(c))).andExpect(status().isBadRequest());
		list("/cuentaContable/getContableAccountsByClient", "idCliente", c).andExpect(jsonPath("$.data[*].codigo", contains("1.1", "1.2", "2.1")));
		list("/cuentaContable/getContableAccountsByClient", "idCliente", c, "estado", true).andExpect(jsonPath("$.data[*].codigo", contains("1.1", "1.2")));
		list("/cuentaContable/getContableAccountByClientAndQuery", "idCliente", c, "query", "PROV").andExpect(jsonPath("$.data[*].codigo", contains("2.1")));
		list("/cuentaContable/getContableAccountByClientAndQuery", "idCliente", c, "query", "1.", "estado", true).andExpect(jsonPath("$.data", hasSize(2)));
		Long k = id("select id_cuenta_contable from t_cuenta_contable where codigo = '2.1'");
		call(put("/cuentaContable/updateContableAccount"), Map.of("idCuenta", k, "codigo", "2.1", "nombre", "Proveedores", "estado", true, "cliente", cli(c))).andExpect(status().isCreated());
		call(delete("/cuentaContable/deleteContableAccount").param("idCuenta", "" + k), null).andExpect(status().isCreated());
		call(delete("/cuentaContable/deleteContableAccount").param("idCuenta", "" + k), null).andExpect(status().isNotFound());
	}

	@Test
	void puntosVentaFormasPagoYConfiguracion() throws Exception {
		Long c = cliente("0991");
		for (String pv : List.of("002-001", "001-002", "001-001"))
			call(post("/puntoVenta/registrarPuntoVenta"), Map.of("establecimiento", pv.substring(0, 3), "puntoEmision", pv.substring(4), "cliente", cli(c))).andExpect(status().isCreated());
		call(post("/puntoVenta/registrarPuntoVenta"), Map.of("establecimiento", "001", "puntoEmision", "002", "cliente", cli(c))).andExpect(status().isBadRequest());
		list("/puntoVenta/obtenerPuntosVenta", "idCliente", c).andExpect(jsonPath("$.data", hasSize(3)));
		list("/puntoVenta/obtenerEstablecimientos", "idCliente", c).andExpect(jsonPath("$.data", contains("001", "002")));
		list("/formaPago/obtenerFormasPago").andExpect(jsonPath("$.data", hasSize(8)));
		Long b1 = id("insert into t_bodega (codigo, id_cliente) values ('B1', ?) returning id_bodega", c), b2 = id("insert into t_bodega (codigo, id_cliente) values ('B2', ?) returning id_bodega", c);
		Long pv = id("select max(id_punto_venta) from t_punto_venta where id_cliente = ?", c);
		list("/configuracionUsuario/findByUsername", "username", "ana").andExpect(status().isNotFound());
		call(post("/configuracionUsuario/saveConfiguracion"), Map.of("username", "ana", "bodega", Map.of("idBodega", b1), "puntoVenta", Map.of("idPuntoVenta", pv))).andExpect(status().isCreated());
		list("/configuracionUsuario/findByUsername", "username", "ana").andExpect(jsonPath("$.data.bodega.idBodega").value(b1));
		call(post("/configuracionUsuario/saveConfiguracion"), Map.of("username", "ana", "bodega", Map.of("idBodega", b2), "puntoVenta", Map.of("idPuntoVenta", pv))).andExpect(status().isCreated());
		list("/configuracionUsuario/findByUsername", "username", "ana").andExpect(jsonPath("$.data.bodega.idBodega").value(b2));
	}
}
