/*
 * Reads and records a client's payment history under /historiaPago, delegating to
 * HistoriaPagoService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.THistoriaPago;
import ec.tws2.back.contfiables.services.HistoriaPagoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/historiaPago")
public class HistoriaPagoController {

	@Autowired
	private HistoriaPagoService service;

	/**
	 * idCliente is a primitive long, so it can never be null. A missing or non-numeric value fails
	 * parameter binding before the service runs.
	 */
	@GetMapping("/getHistoryPayByidCliente")
	public ResponseEntity<RespSimple> getHistoryPayByidCliente(@RequestParam long idCliente) {
		return service.getHistoryPayByidCliente(idCliente);
	}

	/**
	 * The whole THistoriaPago entity is bound from the JSON body and passed on to be stored.
	 */
	@PostMapping("/registerNewClientPayment")
	public ResponseEntity<RespSimple> registerNewClientPayment(@RequestBody THistoriaPago historiaPago) {
		return service.registerNewClientPayment(historiaPago);
	}
}
