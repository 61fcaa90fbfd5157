/*
 * Starts a recalculation of product cost and stock through InventarioService under /inventario.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.services.InventarioService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/inventario")
public class InventarioController {

	@Autowired
	private InventarioService service;

	/**
	 * The PUT takes no parameters or body. Which products are updated is decided entirely inside
	 * the service.
	 */
	@PutMapping("/actualizarCostoStockProducto")
	public ResponseEntity<RespSimple> actualizarCostoStockProducto() {
		return service.actualizarCostoStockProducto();
	}
}
