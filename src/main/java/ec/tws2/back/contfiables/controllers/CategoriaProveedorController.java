/*
 * Serves supplier categories under /categoriaProveedor. It offers a client's list, either all or
 * only active ones, plus registration, update and lookup by id. Every handler forwards its
 * arguments to CategoriaProveedorService and returns that service's ResponseEntity as is, so
 * validation and error reporting live there.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TCategoriaProveedor;
import ec.tws2.back.contfiables.services.CategoriaProveedorService;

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
@RequestMapping("/categoriaProveedor")
public class CategoriaProveedorController {

	@Autowired
	private CategoriaProveedorService service;

	/**
	 * Same input as the full list below; the service decides which categories count as active.
	 */
	@GetMapping("/obtenerListaCategoriaProveedoresActivos")
	public ResponseEntity<RespSimple> obtenerListaCategoriaProveedoresActivos(@RequestParam Long idCliente) {
		return service.obtenerListaCategoriaProveedoresActivos(idCliente);
	}

	@GetMapping("/obtenerListaCategoriaProveedores")
	public ResponseEntity<RespSimple> obtenerListaCategoriaProveedores(@RequestParam Long idCliente) {
		return service.obtenerListaCategoriaProveedores(idCliente);
	}

	/**
	 * Registration and update both accept a TCategoriaProveedor body. The HTTP verb, POST or PUT,
	 * is what routes to the different service method.
	 */
	@PostMapping("/registrarCategoriaProveedor")
	public ResponseEntity<RespSimple> registrarCategoriaProveedor(@RequestBody TCategoriaProveedor categoriaProveedor) {
		return service.registrarCategoriaProveedor(categoriaProveedor);
	}

	@PutMapping("/actualizarCategoriaProveedor")
	public ResponseEntity<RespSimple> actualizarCategoriaProveedor(@RequestBody TCategoriaProveedor categoriaProveedor) {
		return service.actualizarCategoriaProveedor(categoriaProveedor);
	}

	/**
	 * Both ids are required Long parameters and go to the service as a pair.
	 */
	@GetMapping("/obtenerCategoriaProveedorById")
	public ResponseEntity<RespSimple> obtenerCategoriaProveedorById(@RequestParam Long idCliente, @RequestParam Long idCategoriaProveedor) {
		return service.obtenerCategoriaProveedorById(idCliente, idCategoriaProveedor);
	}
}
