/*
 * Exposes read-only lookups of adquirientes under /adquiriente, passing each query string straight
 * to AdquirienteService and returning its ResponseEntity unchanged. The controller adds no logic,
 * so status and body come entirely from the service.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.services.AdquirienteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/adquiriente")
public class AdquirienteController {

	@Autowired
	private AdquirienteService service;

	/**
	 * The identification parameter is required by default, so Spring rejects a request without it
	 * before the service is called.
	 */
	@GetMapping("/filtrarAdquirienteByIdentificacion")
	public ResponseEntity<RespSimple> filtrarAdquirienteByIdentificacion(@RequestParam String identification) {
		return service.filtrarAdquirienteByIdentificacion(identification);
	}

	@GetMapping("/getAdquiriente4RazonSocial")
	public ResponseEntity<RespSimple> getAdquiriente4RazonSocial(@RequestParam String razonSocial) {
		return service.getAdquiriente4RazonSocial(razonSocial);
	}

	/**
	 * Takes one free-text query and leaves all matching rules to the service.
	 */
	@GetMapping("/filtrarAdquiriente")
	public ResponseEntity<RespSimple> filtrarAdquiriente(@RequestParam String query) {
		return service.filtrarAdquiriente(query);
	}
}
