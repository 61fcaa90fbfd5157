/*
 * Boots the full application with MockMvc and gives subclasses helpers that insert master rows and
 * send requests carrying a mock JWT. Each insert helper returns its generated key through id, so
 * tests chain them: a client id feeds unidad, producto and bodega.
 */
package ec.tws2.back.contfiables;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.jwt;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.transaction.annotation.Transactional;

/** Each test runs in one transaction that is rolled back; rows are made by SQL. */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public abstract class BaseTest {

	@Autowired
	protected MockMvc mvc;
	@Autowired
	protected JdbcTemplate jdbc;
	@Autowired
	protected ObjectMapper json;

	/**
	 * Reads a single-row, single-column result as Long. It serves both INSERT ... RETURNING keys
	 * and count or lookup queries.
	 */
	protected Long id(String sql, Object... args) {
		return jdbc.queryForObject(sql, Long.class, args);
	}

	protected Long cliente(String ruc) {
		// The username is built as "user" plus the RUC, which is how subscription tests later
		// reach the client by username.
		return id("insert into t_cliente (identification, username, nombres) values (?, ?, ?) returning id_cliente", ruc, "user" + ruc, "Cliente " + ruc);
	}

	protected Long producto(Long idCliente, String codigo, Long idUnidad) {
		// Products start active, inventory-tracked and with zero stock. A null unit id is bound as
		// given.
		return id("insert into t_producto (codigo, nombre_producto, precio_unitario, id_tarifa_iva, id_unidad_medida, id_cliente, activo, inventariable, stock) "
				+ "values (?, ?, 2.50, 3, ?, ?, true, true, 0) returning id_producto", codigo, "Producto " + codigo, idUnidad, idCliente);
	}

	protected Long bodega(Long idCliente, String codigo) {
		return id("insert into t_bodega (codigo, id_cliente) values (?, ?) returning id_bodega", codigo, idCliente);
	}

	protected void stock(Long idBodega, Long idProducto, int cantidad, int costo) {
		// Total cost is stored as quantity times unit cost, so 10 units at 2 give 20 and the row
		// starts consistent.
		jdbc.update("insert into t_inventario (id_bodega, id_producto, stock, costo_unitario, costo_total) values (?, ?, ?, ?, ?)", idBodega, idProducto, cantidad, costo, cantidad * costo);
	}

	protected Long unidad(Long idCliente) {
		return id("insert into t_unidad_medida (abreviatura, descripcion, activo, id_cliente) values ('UND', 'Unidad', true, ?) returning id_unidad_medida", idCliente);
	}

	protected ResultActions call(MockHttpServletRequestBuilder request, Object body) throws Exception {
		// Only a non-null body sets the JSON type and payload. Callers that already set their own
		// content pass null so it is kept.
		if (body != null)
			request.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body));
		// Every call adds the mock JWT. Tests that check unauthenticated access use mvc directly
		// instead.
		return mvc.perform(request.with(jwt()));
	}
}
