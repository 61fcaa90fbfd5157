/*
 * Creates, updates and lists product brands (TMarca) under /marca, delegating each call to
 * MarcaService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TMarca;
import ec.tws2.back.contfiables.services.MarcaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/marca")
public class MarcaController {

	@Autowired
	private MarcaService service;

	/**
	 * Create and update accept the same entity body. Only the verb and path choose which service
	 * method runs.
	 */
	@PostMapping("/guardarMarca")
	public ResponseEntity<RespSimple> guardarMarca(@RequestBody TMarca marca) {
		return service.guardarMarca(marca);
	}

	@PutMapping("/actualizarMarca")
	public ResponseEntity<RespSimple> actualizarMarca(@RequestBody TMarca marca) {
		return service.actualizarMarca(marca);
	}

	/**
	 * Lists the brands of one client; there is no single-brand lookup here.
	 */
	@GetMapping("/obtenerListaMarca")
	public ResponseEntity<RespSimple> obtenerListaMarca(@RequestParam Long idCliente) {
		return service.obtenerListaMarca(idCliente);
	}
}
