/*
 * Covers electronic-signature certificate work under /firma. It stores a signature file, lists
 * expiry dates, reads the expiry of one P12 file, persists all expiry dates, and reports expiry
 * status per client. Most handlers return plain objects rather than ResponseEntity, so Spring
 * serializes them as the body with its default status. Only the alert endpoint returns the
 * service's ResponseEntity.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.FileSignature;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.CertVencimiento;
import ec.tws2.back.contfiables.models.dtos.FirmaCaducidadContfiablesDTO;
import ec.tws2.back.contfiables.services.FirmaElectronicaService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/firma")
public class FirmaElectronicaController {

	@Autowired
	private FirmaElectronicaService service;

	/**
	 * Returns the RespSimple itself, so the service cannot set the HTTP status for this call.
	 */
	@PostMapping("/almacenarArchivo")
	public RespSimple almacenarArchivo(@RequestBody FileSignature fileSignature) {
		return service.almacenarArchivo(fileSignature);
	}

	@GetMapping("/listarFechasTodas")
	public List<CertVencimiento> listarFechasTodas() {
		return service.listarFechasTodas();
	}

	/**
	 * The file name and the password are both required query parameters, and the Date the service
	 * reads is returned as the body.
	 */
	@GetMapping("/obtenerFechaCaducidadP12")
	public Date obtenerFechaCaducidadP12(@RequestParam String nombreArchivoP12, @RequestParam String contrasenia) {
		return service.obtenerFechaCaducidadP12(nombreArchivoP12, contrasenia);
	}

	/**
	 * The int from the service is written directly as the response body.
	 */
	@PostMapping("/persistirTodasLasFechasCaducidad")
	public int persistirTodasLasFechasCaducidad() {
		return service.persistirTodasLasFechasCaducidad();
	}

	@GetMapping("/obtenerCaducidadPorIdCliente")
	public FirmaCaducidadContfiablesDTO obtenerCaducidadPorIdCliente(@RequestParam Long idCliente) {
		return service.obtenerCaducidadPorIdCliente(idCliente);
	}

	/**
	 * Unlike its siblings, this endpoint returns a ResponseEntity, so the service controls status
	 * and headers.
	 */
	@GetMapping("/alertaCaducidadFirma")
	public ResponseEntity<RespSimple> getAlertaCaducidadFirma(@RequestParam Long idCliente) {
		return service.getAlertaCaducidadFirma(idCliente);
	}
}
