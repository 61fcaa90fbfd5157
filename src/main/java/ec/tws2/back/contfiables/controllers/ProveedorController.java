/*
 * Manages suppliers (TProveedor) under /proveedor. It offers a client's list, either all or only
 * active, plus registration, update, lookup by id, and the list of identification types. Every
 * handler forwards to ProveedorService and returns its ResponseEntity unchanged, so validation and
 * error reporting are handled there.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TProveedor;
import ec.tws2.back.contfiables.services.ProveedorService;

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
@RequestMapping("/proveedor")
public class ProveedorController {

	@Autowired
	private ProveedorService service;

	/**
	 * Takes the same input as the full list. The service decides which suppliers are active.
	 */
	@GetMapping("/obtenerListaProveedoresActivos")
	public ResponseEntity<RespSimple> obtenerListaProveedoresActivos(@RequestParam Long idCliente) {
		return service.obtenerListaProveedoresActivos(idCliente);
	}

	@GetMapping("/obtenerListaProveedores")
	public ResponseEntity<RespSimple> obtenerListaProveedores(@RequestParam Long idCliente) {
		return service.obtenerListaProveedores(idCliente);
	}

	/**
	 * Registration and update both bind a full TProveedor from the JSON body, routed by POST
	 * versus PUT.
	 */
	@PostMapping("/registrarProveedor")
	public ResponseEntity<RespSimple> registrarProveedor(@RequestBody TProveedor proveedor) {
		return service.registrarProveedor(proveedor);
	}

	@PutMapping("/actualizarProveedor")
	public ResponseEntity<RespSimple> actualizarProveedor(@RequestBody TProveedor proveedor) {
		return service.actualizarProveedor(proveedor);
	}

	/**
	 * Both ids are required Long parameters and are passed to the service together.
	 */
	@GetMapping("/obtenerProveedorById")
	public ResponseEntity<RespSimple> obtenerProveedorById(@RequestParam Long idCliente, @RequestParam Long idProveedor) {
		return service.obtenerProveedorById(idCliente, idProveedor);
	}

	/**
	 * Takes no parameters and returns the identification types, separate from any client.
	 */
	@GetMapping("/obtenerTiposIdentificacion")
	public ResponseEntity<RespSimple> obtenerTiposIdentificacion() {
		return service.obtenerTiposIdentificacion();
	}
}
