/*
 * Tests storing, reading and listing the expiry of PKCS12 signature files, and forwarding
 * documents to a signing service. Before the context starts, firma creates a temp folder holding
 * one current and one backdated keystore made by keytool. It points firma.path at that folder and
 * starts a local HTTP stub whose address becomes endpoint.backend.firma. Tests then link clients
 * to those files by name and password through SQL and drive the firma endpoints.
 */
package ec.tws2.back.contfiables;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.greaterThan;
import static org.hamcrest.Matchers.lessThan;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.sun.net.httpserver.HttpServer;

import ec.tws2.back.contfiables.feignClient.models.FilesToSignModel;
import ec.tws2.back.contfiables.models.domain.FileSignature;

import jakarta.persistence.EntityManager;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

class FirmaTests extends BaseTest {

	static Path dir;

	@Autowired
	private EntityManager em;

	/** P12 files with password "secreto" and a signing service answering 200 to that password, else 400. */
	@DynamicPropertySource
	static void firma(DynamicPropertyRegistry registry) throws Exception {
		dir = Files.createTempDirectory("firmas");
		keytool("vigente.p12", "");
		// This keystore starts two years back with 365 days of validity, so it expired about a
		// year ago. The CADUCADA and below -360 day assertions rely on that.
		keytool("caducada.p12", "-startdate -2y");
		registry.add("firma.path", dir::toString);
		// Binding to port 0 lets the system pick a free port, which is read back below for the
		// property.
		HttpServer firma = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		firma.createContext("/", ex -> {
			boolean ok = new String(ex.getRequestBody().readAllBytes()).contains("secreto");
			byte[] out = (ok ? "{\"firmas\":[\"a\",\"b\"]}" : "{\"message\":\"clave\"}").getBytes();
			ex.getResponseHeaders().set("Content-Type", "application/json");
			ex.sendResponseHeaders(ok ? 200 : 400, out.length);
			ex.getResponseBody().write(out);
			ex.close();
		});
		firma.start();
		registry.add("endpoint.backend.firma", () -> "http://localhost:" + firma.getAddress().getPort());
	}

	static void keytool(String file, String inicio) throws Exception {
		// The command is split on single spaces, so neither the java.home path nor the keystore
		// path may contain one. An empty inicio leaves a trailing space that trim removes.
		String cmd = Path.of(System.getProperty("java.home"), "bin", "keytool") + " -genkeypair -storetype PKCS12 -keyalg RSA -alias firma"
				+ " -dname CN=Prueba -storepass secreto -validity 365 -keystore " + dir.resolve(file) + " " + inicio;
		assertThat(new ProcessBuilder(cmd.trim().split(" ")).inheritIO().start().waitFor()).isZero();
	}

	Long clienteConFirma(String ruc, String archivo, String clave) {
		Long id = cliente(ruc);
		// Stores only the file name, the same name keytool created under the firma.path folder.
		jdbc.update("update t_cliente set archivo_firma = ?, clave_firma = ? where id_cliente = ?", archivo, clave, id);
		return id;
	}

	@Test
	void almacenarArchivo() throws Exception {
		Long id = cliente("0990000000601");
		FileSignature firma = new FileSignature();
		firma.setIdCliente(id);
		firma.setNombreArchivo("subida.p12");
		firma.setArchivo(Base64.getEncoder().encodeToString(Files.readAllBytes(dir.resolve("vigente.p12"))));
		firma.setClave("secreto");
		// A current keystore with the right password yields code 1 and an expiry 365 days from
		// today. The stored name is the client id, an underscore and the uploaded name.
		call(post("/firma/almacenarArchivo"), firma).andExpect(jsonPath("$.codigo").value(1))
				.andExpect(jsonPath("$.data").value(LocalDate.now().plusDays(365).toString()));
		// Pushes pending JPA changes so the JDBC query in the same transaction sees them.
		em.flush();
		assertThat(jdbc.queryForList("select archivo_firma || clave_firma || (fecha_caducidad_firma::date) from t_cliente where id_cliente = ?", String.class, id))
				.containsExactly(id + "_subida.p12secreto" + LocalDate.now().plusDays(365));
		firma.setIdCliente(cliente("0990000000608"));
		firma.setArchivo(Base64.getEncoder().encodeToString(Files.readAllBytes(dir.resolve("caducada.p12"))));
		// An expired certificate is still accepted for storage with code 1, here under a second
		// client.
		call(post("/firma/almacenarArchivo"), firma).andExpect(jsonPath("$.codigo").value(1));
		firma.setIdCliente(id);
		firma.setClave("otra");
		// A wrong password yields code 2, and the rejected upload leaves the client's earlier
		// current file in place, as the VIGENTE alert shows.
		call(post("/firma/almacenarArchivo"), firma).andExpect(jsonPath("$.codigo").value(2));
		call(get("/firma/alertaCaducidadFirma").param("idCliente", id.toString()), null).andExpect(jsonPath("$.data.estado").value("VIGENTE"));
	}

	@Test
	void alertaCaducidadFirmaSinToken() throws Exception {
		Long vigente = clienteConFirma("0990000000602", "vigente.p12", "secreto");
		Long caducada = clienteConFirma("0990000000603", "caducada.p12", "secreto");
		// No JWT is attached, yet the alert answers 201. About 365 days remain for the current
		// file.
		mvc.perform(get("/firma/alertaCaducidadFirma").param("idCliente", vigente.toString())).andExpect(status().isCreated())
				.andExpect(jsonPath("$.data.estado").value("VIGENTE")).andExpect(jsonPath("$.data.diasRestantes", greaterThan(360)));
		mvc.perform(get("/firma/alertaCaducidadFirma").param("idCliente", caducada.toString()))
				.andExpect(jsonPath("$.data.estado").value("CADUCADA")).andExpect(jsonPath("$.data.diasRestantes", lessThan(-360)));
		mvc.perform(get("/firma/alertaCaducidadFirma").param("idCliente", cliente("0990000000604").toString())).andExpect(status().isNotFound());
	}

	@Test
	void listarYPersistirFechas() throws Exception {
		// Clears every client's file inside the transaction, so the listing holds only the three
		// rows made here.
		jdbc.update("update t_cliente set archivo_firma = null");
		Long vigente = clienteConFirma("0990000000605", "vigente.p12", "secreto");
		Long caducada = clienteConFirma("0990000000606", "caducada.p12", "secreto");
		Long rota = clienteConFirma("0990000000607", "vigente.p12", "otra");
		// A wrong password must show up as ERROR with a null validoHasta rather than failing the
		// whole listing.
		call(get("/firma/listarFechasTodas"), null)
				.andExpect(jsonPath("$[?(@.identification == '0990000000605')].estado", contains("VIGENTE")))
				.andExpect(jsonPath("$[?(@.identification == '0990000000606')].estado", contains("CADUCADA")))
				.andExpect(jsonPath("$[?(@.identification == '0990000000607')].estado", contains("ERROR")))
				.andExpect(jsonPath("$[?(@.estado == 'ERROR')].validoHasta", contains((Object) null)));
		// Only the two readable keystores count toward the returned total, so the wrong-password
		// client stays without an expiry date.
		call(post("/firma/persistirTodasLasFechasCaducidad"), null).andExpect(content().string("2"));
		em.flush();
		assertThat(jdbc.queryForList("select id_cliente from t_cliente where fecha_caducidad_firma is not null and id_cliente in (?, ?, ?)", Long.class, vigente, caducada, rota))
				.containsExactlyInAnyOrder(vigente, caducada);
	}

	@Test
	void signWithQrCode() throws Exception {
		FilesToSignModel archivos = new FilesToSignModel();
		archivos.setClaveFirma("secreto");
		// For the right password the stub returns two signatures. Its 400 for a wrong one must
		// reach the caller with statusCode 400 and success false.
		call(post("/firmaDocument/signWithQrCode"), archivos).andExpect(status().isOk()).andExpect(jsonPath("$.firmas.length()").value(2));
		archivos.setClaveFirma("otra");
		call(post("/firmaDocument/signWithQrCode"), archivos).andExpect(status().isBadRequest())
				.andExpect(jsonPath("$.statusCode").value(400)).andExpect(jsonPath("$.success").value(false));
	}
}
