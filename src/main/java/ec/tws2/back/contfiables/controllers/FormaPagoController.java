/*
 * Returns the available payment methods from FormaPagoService, taking no parameters.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.services.FormaPagoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/formaPago")
public class FormaPagoController {

	@Autowired
	private FormaPagoService service;

	@GetMapping("/obtenerFormasPago")
	public ResponseEntity<RespSimple> obtenerFormasPago() {
		return service.obtenerFormasPago();
	}
}
