/*
 * Covers a mix of behaviours: request security, product text validation, acquirer search by name,
 * product listing per client and refusal of an expired subscription. Rows are inserted with SQL
 * through BaseTest. Each test then calls an endpoint through MockMvc or invokes an injected bean
 * directly.
 */
package ec.tws2.back.contfiables;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import ec.tws2.back.contfiables.core.exceptions.CustomException;
import ec.tws2.back.contfiables.core.validations.ProductValidations;
import ec.tws2.back.contfiables.models.dtos.ProductModelDTO;
import ec.tws2.back.contfiables.models.dtos.ProductoListDTO;
import ec.tws2.back.contfiables.models.dtos.Test;
import ec.tws2.back.contfiables.models.enums.ContfiablesEnum;
import ec.tws2.back.contfiables.services.SuscripcionContfiablesService;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

class ContfiablesApplicationTests extends BaseTest {

	@Autowired
	private ProductValidations productValidations;
	@Autowired
	private Test test;
	@Autowired
	private SuscripcionContfiablesService suscripcionService;

	@org.junit.jupiter.api.Test
	void securityRulesHold() throws Exception {
		// Sent without the mock JWT, so the filter must answer 401. The second request, also
		// without a token, must give 404 rather than 401.
		mvc.perform(get("/adquiriente/filtrarAdquiriente").param("query", "x")).andExpect(status().isUnauthorized());
		mvc.perform(get("/x/logo")).andExpect(status().isNotFound());
	}

	@org.junit.jupiter.api.Test
	void productValidationsUseRegex() {
		ProductModelDTO producto = new ProductModelDTO();
		producto.setCodigo("PRD-01/A");
		producto.setNombreProducto("Café ñandú (250 g), #2");
		// A name with accents, ñ, parentheses, a comma and # must pass. Angle brackets must raise
		// CustomException, and its message must name the product-name field.
		assertThat(productValidations.validarProductoDTO(producto)).isTrue();
		producto.setNombreProducto("Café <script>");
		assertThatThrownBy(() -> productValidations.validarProductoDTO(producto))
				.isInstanceOf(CustomException.class).hasMessageContaining("Nombre del producto");
	}

	@org.junit.jupiter.api.Test
	void adquirienteFilter() throws Exception {
		jdbc.update("insert into t_adquiriente (identificacion, razon_social, id_tipo_identificacion) values ('0911111111', 'Zeta Comercial', 2), ('0922222222', 'Comercial Norte', 1), ('1700000000', 'Otro', 2)");
		// "comercial" must match both names regardless of case and position and skip "Otro". Each
		// hit must also carry a codigo, with 05 and 04 present in any order.
		call(get("/adquiriente/filtrarAdquiriente").param("query", "comercial"), null)
				.andExpect(jsonPath("$.data[*].identificacion", containsInAnyOrder("0911111111", "0922222222")))
				.andExpect(jsonPath("$.data[*].codigo", containsInAnyOrder("05", "04")));
		// A blank query is rejected with 400, and the body carries the TRANSACCION_ERROR code.
		call(get("/adquiriente/filtrarAdquiriente").param("query", " "), null)
				.andExpect(status().isBadRequest()).andExpect(jsonPath("$.codigo").value(ContfiablesEnum.TRANSACCION_ERROR.getId()));
	}

	@org.junit.jupiter.api.Test
	void obtenerDatosListsOneClientsProducts() {
		Long uno = cliente("0990000000001"), otro = cliente("0990000000002");
		Long unidad = unidad(uno);
		producto(uno, "A1", unidad);
		producto(uno, "A2", unidad);
		producto(otro, "B1", unidad(otro));
		// The second client's product B1 must not appear in the first client's list. The unit
		// abbreviation comes from the UND row made by unidad.
		List<ProductoListDTO> productos = test.obtenerDatos(uno);
		assertThat(productos).extracting(ProductoListDTO::getCodigo).containsExactlyInAnyOrder("A1", "A2");
		assertThat(productos).extracting(ProductoListDTO::getUnidadM).containsOnly("UND");
	}

	@org.junit.jupiter.api.Test
	void expiredSubscriptionIsRefused() {
		// The row is active with a final date one day in the past, so pagoActivo finds it and the
		// date check refuses it. The username follows BaseTest's "user" plus RUC rule.
		jdbc.update("insert into t_historia_pago (id_cliente, activo, fecha_final) values (?, true, ?)", cliente("0990000000003"), LocalDateTime.now().minusDays(1));
		assertThat(suscripcionService.validarSuscripcionCliente("user0990000000003").getBody().getMensaje()).isEqualTo("La suscripción del contribuyente ha finalizado");
	}
}
