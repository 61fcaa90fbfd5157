/*
 * Links products to components, lists a product's components, and removes links under
 * /productoComponente. It delegates to ProductoComponenteService. Links are created from a product
 * id and component id and removed by the link's own id.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.services.ProductoComponenteService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/productoComponente")
public class ProductoComponenteController {

	@Autowired
	private ProductoComponenteService service;

	@GetMapping("/obtenerComponentesProducto")
	public ResponseEntity<RespSimple> obtenerComponentesProducto(@RequestParam Long idProducto) {
		return service.obtenerComponentesProducto(idProducto);
	}

	/**
	 * These ids bind as BigDecimal while the other endpoints use Long. A fractional value such as
	 * 1.5 therefore passes binding and reaches the service.
	 */
	@PostMapping("/vincularComponente")
	public ResponseEntity<RespSimple> vincularComponente(@RequestParam BigDecimal idProducto, @RequestParam BigDecimal idComponente) {
		return service.vincularComponente(idProducto, idComponente);
	}

	/**
	 * Removal uses the id of the link record itself, not the product and component pair.
	 */
	@DeleteMapping("/eliminarVinculacion")
	public ResponseEntity<RespSimple> eliminarVinculacion(@RequestParam Long idVinculacion) {
		return service.eliminarVinculacion(idVinculacion);
	}
}
