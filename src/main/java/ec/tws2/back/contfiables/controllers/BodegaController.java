/*
 * Handles create, update, list and single lookup of TBodega records under /bodega, delegating each
 * call to BodegaService. POST and PUT bind the JSON body directly onto the entity type. Queries
 * carry the client id so the service can scope results to one client.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.services.BodegaService;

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
@RequestMapping("/bodega")
public class BodegaController {

	@Autowired
	private BodegaService service;

	/**
	 * The request body is converted to a TBodega by Spring's message conversion. A body that does
	 * not match the entity's fields fails binding before the service runs.
	 */
	@PostMapping("/guardarBodega")
	public ResponseEntity<RespSimple> guardarBodega(@RequestBody TBodega bodega) {
		return service.guardarBodega(bodega);
	}

	@PutMapping("/actualizarBodega")
	public ResponseEntity<RespSimple> actualizarBodega(@RequestBody TBodega bodega) {
		return service.actualizarBodega(bodega);
	}

	/**
	 * Both idCliente and filtro are required parameters. A missing or non-numeric idCliente stops
	 * the request at binding.
	 */
	@GetMapping("/listarBodegasCliente")
	public ResponseEntity<RespSimple> listarBodegasCliente(@RequestParam Long idCliente, @RequestParam String filtro) {
		return service.listarBodegasCliente(idCliente, filtro);
	}

	/**
	 * Both the client id and the bodega id are passed, so the service receives the owning client
	 * with the record id.
	 */
	@GetMapping("/obtenerBodegaById")
	public ResponseEntity<RespSimple> obtenerBodegaById(@RequestParam Long idCliente, @RequestParam Long idBodega) {
		return service.obtenerBodegaById(idCliente, idBodega);
	}
}
