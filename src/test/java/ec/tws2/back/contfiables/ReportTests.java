/*
 * Renders reports through the /report endpoints and checks each reply by extracting the text of
 * its first PDF page with the com.lowagie reader. The same two detail rows feed both the
 * pre-invoice and the invoice templates. For the invoice, the total is left to the template; the
 * pre-invoice is given one. The last test checks that the products report is filtered by client.
 */
package ec.tws2.back.contfiables;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

class ReportTests extends BaseTest {

	/**
	 * Each subTotal is cantidad times valorTotal: 2 × 1.25 = 2.5 and 3 × 0.5 = 1.5, which sum to
	 * 4.00.
	 */
	private static final List<Map<String, Object>> FILAS = List.of(
			Map.of("nombreProducto", "Cafe molido", "cantidad", 2, "valorTotal", 1.25, "subTotal", 2.5),
			Map.of("nombreProducto", "Pan integral", "cantidad", 3, "valorTotal", 0.5, "subTotal", 1.5));

	/** Checks the reply is a PDF and answers its text. */
	private String texto(ResultActions r) throws Exception {
		byte[] pdf = r.andExpect(status().isOk()).andExpect(content().contentType(MediaType.APPLICATION_PDF))
				.andReturn().getResponse().getContentAsByteArray();
		// The first four bytes must be the PDF header before any parsing is tried. Only page 1 is
		// read, so text on later pages is never checked.
		assertThat(new String(pdf, 0, 4)).isEqualTo("%PDF");
		return new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
	}

	@Test
	void preFacturaListsHeaderRowsAndTotals() throws Exception {
		// valorTotalPre 4.48 is not the 4.00 sum of the rows, so finding "4.48" shows the
		// pre-invoice prints the total it is given.
		ResultActions r = call(post("/report/getPreFacturaReport").param("nombrePrefactura", "pre-1"),
				Map.of("nomEmpresa", "Tienda Ana", "fechaEmision", "2024-05-01", "valorTotalPre", 4.48, "lstDetalle", FILAS));
		// The download name is built from the nombrePrefactura parameter plus ".pdf" and is shown
		// inline.
		r.andExpect(header().string("Content-Disposition", "inline; filename=\"pre-1.pdf\""));
		assertThat(texto(r)).contains("Tienda Ana", "2024-05-01", "Cafe molido", "Pan integral", "4.48");
	}

	@Test
	void facturaSumsRowsAndUnknownTemplateIs404() throws Exception {
		Map<String, Object> datos = Map.of("parameters", Map.of("razonSocialComprador", "Luis Mora"), "detalle", FILAS);
		String t = texto(call(post("/report/getReport"), Map.of("nombreReporte", "factura", "datos", datos)));
		// No total is sent, so "Total: 4.00" proves the factura template adds 2.5 and 1.5 itself.
		assertThat(t).contains("Luis Mora", "Cafe molido", "Pan integral", "Total: 4.00");
		// An unknown template name answers 404.
		call(post("/report/getReport"), Map.of("nombreReporte", "nada", "datos", datos)).andExpect(status().isNotFound());
	}

	@Test
	void print2ListsOnlyTheClientsProductsWithoutToken() throws Exception {
		Long a = cliente("0990000001001"), b = cliente("0990000002001");
		producto(a, "PA-1", unidad(a));
		producto(a, "PA-2", unidad(a));
		producto(b, "PB-1", unidad(b));
		// The request goes straight through mvc with a hand-written JSON body instead of the call
		// helper, and it must still return a PDF. Client a's id selects the rows, so client b's
		// product must be absent.
		String t = texto(mvc.perform(post("/report/print-2").contentType(MediaType.APPLICATION_JSON)
				.content("{\"nombreReporte\":\"productos\",\"parametros\":{\"idCliente\":" + a + "}}")));
		assertThat(t).contains("PA-1", "PA-2").doesNotContain("PB-1");
	}
}
