/*
 * Tests two things: looking up a processed return request (petición) by receipt number and client,
 * and the endpoint that reverses the request's invoice. The reversal puts each invoiced quantity
 * back into stock and writes an ENTRADA kardex entry naming the invoice. peticion builds the
 * fixture, devolver calls the endpoint and saldos reads the resulting stock and kardex state as
 * one string. A second reversal of the same request must fail and leave that state unchanged.
 */
package ec.tws2.back.contfiables;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

class ReversoTests extends BaseTest {

	@Autowired
	private EntityManager em;

	/**
	 * Builds warehouse "R", invoice 001-001-7 with products R1 and R2 invoiced in quantities 1 and
	 * 2, and a PROCESADA request linked to that invoice.
	 */
	private Long peticion(Long cli) {
		Long b = bodega(cli, "R");
		Long f = id("insert into t_factura (numero_comprobante, id_cliente, id_bodega) values ('001-001-7', ?, ?) returning id", cli, b);
		for (int i = 1; i < 3; i++) {
			Long p = producto(cli, "R" + i, null);
			stock(b, p, 5, 2);
			jdbc.update("insert into t_factura_detalle (id_factura, id_producto, cantidad) values (?, ?, ?)", f, p, i);
		}
		return id("insert into t_peticion (numero_comprobante, id_cliente, id_factura, estado) values ('001-001-7', ?, ?, 'PROCESADA') returning id_peticion", cli, f);
	}

	private ResultActions devolver(Object id) throws Exception {
		return mvc.perform(post("/reverse/procesarDevolucion").param("idSolicitud", id.toString()));
	}

	/**
	 * The flush pushes pending JPA changes to the database so the JDBC query sees them. In
	 * PostgreSQL a missing kardex value makes the concatenated text null and string_agg skips it,
	 * so only inventory rows with a kardex entry appear, ordered by stock.
	 */
	private String saldos(Long cli) {
		em.flush();
		return jdbc.queryForObject("select string_agg(i.stock || '/' || k.tipo_movimiento || '/' || k.documento, ' ' order by i.stock) from t_inventario i join t_bodega b using (id_bodega) "
				+ "left join t_kardex k using (id_bodega, id_producto) where b.id_cliente = ?", String.class, cli);
	}

	@Test
	void buscaLaPeticionDelCliente() throws Exception {
		Long uno = cliente("0990000800001"), otro = cliente("0990000800002");
		Long id = peticion(uno);
		// The same receipt number asked for another client answers 404, so the lookup is scoped by
		// client.
		call(get("/peticion/obtenerPeticionPorNumeroComprobanteYidCliente?numeroComprobante=001-001-7&idCliente={c}", uno), null).andExpect(jsonPath("$.idPeticion").value(id));
		call(get("/peticion/obtenerPeticionPorNumeroComprobanteYidCliente?numeroComprobante=001-001-7&idCliente={c}", otro), null).andExpect(status().isNotFound());
	}

	@Test
	void devuelveUnaVez() throws Exception {
		Long cli = cliente("0990000800003");
		Long id = peticion(cli);
		devolver(id).andExpect(status().isOk());
		String saldos = saldos(cli);
		// Stock is 5 + 1 = 6 and 5 + 2 = 7, and each row has an ENTRADA entry naming the returned
		// invoice.
		assertThat(saldos).isEqualTo("6/ENTRADA/DEVOLUCION FACTURA 001-001-7 7/ENTRADA/DEVOLUCION FACTURA 001-001-7");
		// Reversing again is 400 and changes neither stock nor kardex, as the next line checks.
		devolver(id).andExpect(status().isBadRequest());
		assertThat(saldos(cli)).isEqualTo(saldos);
		assertThat(jdbc.queryForObject("select estado from t_peticion where id_peticion = ?", String.class, id)).isEqualTo("DEVUELTA");
		devolver(-1).andExpect(status().isNotFound());
	}
}
