/*
 * Looks up a request record by voucher number and client id under /peticion. A missing record
 * becomes an error response instead of an empty body.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.core.exceptions.RecursoNoEncontradoException;
import ec.tws2.back.contfiables.models.entities.integracion.TPeticion;
import ec.tws2.back.contfiables.services.PeticionService;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/peticion")
public class PeticionController {

	@Autowired
	private PeticionService service;

	@GetMapping("/obtenerPeticionPorNumeroComprobanteYidCliente")
	public TPeticion obtenerPeticionPorNumeroComprobanteYidCliente(@RequestParam String numeroComprobante, @RequestParam Long idCliente) {
		// A null result from the service is wrapped in an Optional and becomes a
		// RecursoNoEncontradoException, whose message includes the voucher number.
		// ExceptionsHandler then turns it into the not-found response from Transaccion.
		return Optional.ofNullable(service.obtenerPeticionPorNumeroComprobanteYidCliente(numeroComprobante, idCliente))
				.orElseThrow(() -> new RecursoNoEncontradoException("No existe la petición " + numeroComprobante));
	}
}
