/*
 * Drives the payment history endpoints and FacturaValidationsService through the Spring context
 * set up by BaseTest. Payments are registered over HTTP with pagar and read back from the history
 * endpoint. Direct calls to the validation service check three things: the subscription check, the
 * warehouse and point-of-sale checks, and the creation or update of buyers. The history's
 * facturasEmitidas counter ties the two together, because validation calls made while a payment is
 * active raise it.
 */
package ec.tws2.back.contfiables;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.core.validations.FacturaValidationsService;
import ec.tws2.back.contfiables.models.domain.DatosFactura;
import ec.tws2.back.contfiables.models.entities.cliente.TAdquiriente;
import ec.tws2.back.contfiables.models.entities.cliente.TTipoIdentificacion;

import jakarta.persistence.EntityManager;

import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class PagosTests extends BaseTest {

	@Autowired
	private FacturaValidationsService validations;
	@Autowired
	private EntityManager em;

	/**
	 * Registers a payment of value 30 that started one day ago and ends dias days from now, so the
	 * current moment falls inside it. The dates are sent as ISO-8601 text from
	 * LocalDateTime.toString. It expects 201 with the new payment active.
	 */
	private void pagar(Long idCliente, int dias) throws Exception {
		call(post("/historiaPago/registerNewClientPayment"), Map.of("cliente", Map.of("idCliente", idCliente),
				"fechaInicio", LocalDateTime.now().minusDays(1).toString(), "fechaFinal", LocalDateTime.now().plusDays(dias).toString(), "valorPago", 30))
				.andExpect(status().isCreated()).andExpect(jsonPath("$.data.activo").value(true));
	}

	@Test
	void newPaymentEndsTheEarlierOne() throws Exception {
		Long idCliente = cliente("0990000000011");
		pagar(idCliente, 30);
		// A second payment for the same client must leave only one active payment.
		pagar(idCliente, 365);
		// Two entries come back: the one listed first is active and the one listed second is
		// inactive. No validation has run yet, so the active one has issued 0 invoices.
		call(get("/historiaPago/getHistoryPayByidCliente").param("idCliente", idCliente.toString()), null)
				.andExpect(jsonPath("$.data.length()").value(2))
				.andExpect(jsonPath("$.data[0].activo").value(true)).andExpect(jsonPath("$.data[1].activo").value(false))
				.andExpect(jsonPath("$.data[0].facturasEmitidas").value(0));
		// An unknown client id gives 404 even though the body has no dates or amount.
		call(post("/historiaPago/registerNewClientPayment"), Map.of("cliente", Map.of("idCliente", -1))).andExpect(status().isNotFound());
	}

	@Test
	void invoiceParametersNeedSubscriptionWarehouseAndPointOfSale() throws Exception {
		Long idCliente = cliente("0990000000012");
		DatosFactura datos = new DatosFactura();
		datos.setRuc("0990000000012");
		datos.setIdBodega(bodega(idCliente, "B1"));
		// The point of sale is inserted straight into the table for this client, with
		// establishment 001 and emission point 001.
		datos.setIdPuntoVenta(id("insert into t_punto_venta (establecimiento, punto_emision, id_cliente) values ('001', '001', ?) returning id_punto_venta", idCliente));
		// With no payment yet, validation fails on the subscription before the warehouse or point
		// of sale is considered.
		assertThatThrownBy(() -> validations.validarParametrosYsuscripcion(datos)).isInstanceOf(CustomExceptionNoCleanData.class).hasMessageContaining("suscripción");
		pagar(idCliente, 30);
		assertThat(validations.validarParametrosYsuscripcion(datos)).isTrue();
		Long idBodega = datos.getIdBodega();
		// Only one id is broken at a time so that each message can be traced to its own check. The
		// warehouse id is restored before the point-of-sale id is broken, so the later check is
		// reached.
		datos.setIdBodega(-1L);
		assertThatThrownBy(() -> validations.validarParametrosYsuscripcion(datos)).hasMessageContaining("bodega seleccionada no existe");
		datos.setIdBodega(idBodega);
		datos.setIdPuntoVenta(-1L);
		assertThatThrownBy(() -> validations.validarParametrosYsuscripcion(datos)).hasMessageContaining("punto de venta seleccionado no existe");
		// The count is 3, not 1: the successful call and the two calls that failed on warehouse
		// and point of sale all counted. So the counter rises once the subscription check passes,
		// before the other checks. The first call, made with no payment, added nothing.
		call(get("/historiaPago/getHistoryPayByidCliente").param("idCliente", idCliente.toString()), null)
				.andExpect(jsonPath("$.data[0].facturasEmitidas").value(3));
	}

	@Test
	void buyerIsCreatedUpdatedOrLeftAsFinalConsumer() {
		// The identification type with key 2 is loaded and passed to every buyer lookup below.
		TTipoIdentificacion cedula = em.find(TTipoIdentificacion.class, 2L);
		DatosFactura datos = new DatosFactura();
		datos.setIdentificacionComprador("0933333333");
		datos.setRazonSocialComprador("Nuevo");
		// An unknown identification creates a saved buyer with an id and buyer type "1".
		TAdquiriente nuevo = validations.validarAdquiriente(datos, cedula);
		assertThat(nuevo.getIdAdquiriente()).isNotNull();
		assertThat(nuevo.getIdTipoAdquiriente().getIdTipoAdquiriente()).isEqualByComparingTo("1");
		datos.setRazonSocialComprador("Cambiado");
		// The same identification with a new business name updates the stored buyer instead of
		// adding another one.
		assertThat(validations.validarAdquiriente(datos, cedula).getRazonSocial()).isEqualTo("Cambiado");
		// For the final-consumer identification, the stored name "CONSUMIDOR FINAL" comes back
		// even though the request still says "Cambiado", so that row is not renamed.
		jdbc.update("insert into t_adquiriente (identificacion, razon_social) values ('9999999999999', 'CONSUMIDOR FINAL')");
		datos.setIdentificacionComprador("9999999999999");
		assertThat(validations.validarAdquiriente(datos, cedula).getRazonSocial()).isEqualTo("CONSUMIDOR FINAL");
	}
}
