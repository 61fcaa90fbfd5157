/*
 * Generates report files under /report and returns them as Spring Resource bodies. The inputs are
 * a ReporteModel, an 80mm pre-invoice DTO with a name, or a RequestReportModel. ReportService sets
 * the content and headers.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.ReporteModel;
import ec.tws2.back.contfiables.models.domain.RequestReportModel;
import ec.tws2.back.contfiables.models.dtos.Factura.PreFacturaDTO80mm;
import ec.tws2.back.contfiables.services.ReportService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/report")
public class ReportController {

	@Autowired
	private ReportService service;

	/**
	 * All three endpoints use POST because their inputs travel in the request body.
	 */
	@PostMapping("/getReport")
	public ResponseEntity<Resource> getReport(@RequestBody ReporteModel reporte) {
		return service.getReport(reporte);
	}

	/**
	 * The pre-invoice data comes in the body, and the required nombrePrefactura comes as a query
	 * parameter.
	 */
	@PostMapping("/getPreFacturaReport")
	public ResponseEntity<Resource> getPreFacturaReport(@RequestBody PreFacturaDTO80mm preFactura, @RequestParam String nombrePrefactura) {
		return service.getPreFacturaReport(preFactura, nombrePrefactura);
	}

	/**
	 * The path print-2 is the only mapping here not named after its method.
	 */
	@PostMapping("/print-2")
	public ResponseEntity<Resource> getReportParams(@RequestBody RequestReportModel request) {
		return service.getReportParams(request);
	}
}
