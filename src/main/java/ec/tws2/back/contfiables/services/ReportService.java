/*
 * Contract for building reports as Spring Resource response bodies. A report can be built from a
 * ReporteModel, from request parameters, or as a pre-invoice from a PreFacturaDTO80mm whose name
 * is passed separately.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.ReporteModel;
import ec.tws2.back.contfiables.models.domain.RequestReportModel;
import ec.tws2.back.contfiables.models.dtos.Factura.PreFacturaDTO80mm;

import org.springframework.core.io.Resource;
import org.springframework.http.ResponseEntity;

public interface ReportService {

    ResponseEntity<Resource> getReport(ReporteModel reporte);


    ResponseEntity<Resource> getPreFacturaReport(PreFacturaDTO80mm preFactura, String nombrePrefactura);

    ResponseEntity<Resource> getReportParams(RequestReportModel request);
}
