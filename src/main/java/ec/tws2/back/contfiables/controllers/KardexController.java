/*
 * Records inventory movements and reads the kardex for a date range under /kardex, passing
 * everything to KardexService. The query names one client, one bodega and one product, so each
 * result is a single product's movement history in one warehouse.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TKardex;
import ec.tws2.back.contfiables.services.KardexService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/kardex")
public class KardexController {

	@Autowired
	private KardexService service;

	/**
	 * A movement arrives as a complete TKardex entity in the JSON body.
	 */
	@PostMapping("/registrarMovimientoKardex")
	public ResponseEntity<RespSimple> registrarMovimientoKardex(@RequestBody TKardex movimiento) {
		return service.registrarMovimientoKardex(movimiento);
	}

	/**
	 * All five parameters are required. fechaInicio and fechaFin must match yyyy-MM-dd, or
	 * conversion fails and the service is never reached. Whether the range bounds are inclusive is
	 * set by the service.
	 */
	@GetMapping("/obtenerKardexPorFechas")
	public ResponseEntity<RespSimple> obtenerKardexPorFechas(@RequestParam Long idCliente, @RequestParam Long idBodega, @RequestParam Long idProducto,
			@RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd") Date fechaInicio, @RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd") Date fechaFin) {
		return service.obtenerKardexPorFechas(idCliente, idBodega, idProducto, fechaInicio, fechaFin);
	}
}
