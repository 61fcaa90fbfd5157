/*
 * Renders JasperReports templates from classpath reports/<name>.jrxml into inline PDF responses.
 * The three public methods differ only in how they feed data into pdf: a bean collection from the
 * request, a pre-invoice DTO turned into parameters by Jackson, or a JDBC connection from the
 * application DataSource. Every request compiles, fills and exports the template in memory.
 */
package ec.tws2.back.contfiables.services.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import ec.tws2.back.contfiables.core.exceptions.CustomException;
import ec.tws2.back.contfiables.core.exceptions.RecursoNoEncontradoException;
import ec.tws2.back.contfiables.models.domain.ReporteModel;
import ec.tws2.back.contfiables.models.domain.RequestReportModel;
import ec.tws2.back.contfiables.models.dtos.Factura.PreFacturaDTO80mm;
import ec.tws2.back.contfiables.services.ReportService;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Map;

import javax.sql.DataSource;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.http.ContentDisposition;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Service;

@Service
public class ReportServiceImpl implements ReportService {

	@Autowired
	private DataSource dataSource;
	@Autowired
	private ObjectMapper mapper;

	@Override
	public ResponseEntity<Resource> getReport(ReporteModel reporte) {
		Map<String, Object> parametros = reporte.getDatos().getParameters();
		// Puts the detail rows into the request's own parameter map, so the caller's map is
		// modified.
		parametros.put(JRParameter.REPORT_DATA_SOURCE, new JRBeanCollectionDataSource(reporte.getDatos().getDetalle()));
		return pdf(reporte.getNombreReporte(), parametros, reporte.getNombreReporte() + ".pdf");
	}

	@Override
	public ResponseEntity<Resource> getPreFacturaReport(PreFacturaDTO80mm preFactura, String nombrePrefactura) {
		// Each DTO property becomes a report parameter under its Jackson property name, and the
		// detail list is also given as the row source.
		Map<String, Object> parametros = mapper.convertValue(preFactura, new TypeReference<Map<String, Object>>() {});
		parametros.put(JRParameter.REPORT_DATA_SOURCE, new JRBeanCollectionDataSource(preFactura.getLstDetalle()));
		return pdf("prefactura80mm", parametros, nombrePrefactura + ".pdf");
	}

	@Override
	public ResponseEntity<Resource> getReportParams(RequestReportModel request) {
		// DataSourceUtils joins a connection already bound to the current Spring transaction, if
		// there is one, and the finally block hands it back the same way.
		Connection conexion = DataSourceUtils.getConnection(dataSource);
		try {
			request.getParametros().put(JRParameter.REPORT_CONNECTION, conexion);
			// pdf finishes filling and exporting before returning, so releasing the connection
			// afterwards does not cut off the report's queries.
			return pdf(request.getNombreReporte(), request.getParametros(), request.getNombreReporte() + ".pdf");
		} finally {
			DataSourceUtils.releaseConnection(conexion, dataSource);
		}
	}

	// parametros carries the rows (REPORT_DATA_SOURCE) or the connection (REPORT_CONNECTION)
	private ResponseEntity<Resource> pdf(String nombre, Map<String, Object> parametros, String archivo) {
		ClassPathResource plantilla = new ClassPathResource("reports/" + nombre + ".jrxml");
		// An unknown report name fails with a not-found error before any Jasper work.
		if (!plantilla.exists())
			throw new RecursoNoEncontradoException("No existe el reporte " + nombre);
		try (InputStream in = plantilla.getInputStream()) {
			// The template is compiled from JRXML on each call, then filled with parametros and
			// exported to a PDF byte array.
			byte[] pdf = JasperExportManager.exportReportToPdf(JasperFillManager.fillReport(JasperCompileManager.compileReport(in), parametros));
			return ResponseEntity.ok()
					.contentType(MediaType.APPLICATION_PDF)
					.header(HttpHeaders.CONTENT_DISPOSITION, ContentDisposition.inline().filename(archivo).build().toString())
					.body(new ByteArrayResource(pdf));
		} catch (JRException | IOException e) {
			// Jasper and I/O failures are wrapped in CustomException carrying the report name and
			// the original message.
			throw new CustomException("No se pudo generar el reporte " + nombre + ": " + e.getMessage());
		}
	}
}
