/*
 * Triggers processing of a return by request id under /reverse through ReversoService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.services.ReversoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/reverse")
public class ReversoController {

	@Autowired
	private ReversoService service;

	/**
	 * The method returns void, so a call that finishes without an exception gets an empty response
	 * whatever the service did.
	 */
	@PostMapping("/procesarDevolucion")
	public void procesarDevolucion(@RequestParam Integer idSolicitud) {
		service.procesarDevolucion(idSolicitud);
	}
}
