/*
 * Lists and registers points of sale and lists establishments for a client under /puntoVenta. Each
 * call goes to PuntoVentaService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TPuntoVenta;
import ec.tws2.back.contfiables.services.PuntoVentaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/puntoVenta")
public class PuntoVentaController {

	@Autowired
	private PuntoVentaService service;

	/**
	 * Points of sale and establishments are both requested by client id alone; the service builds
	 * the two lists separately.
	 */
	@GetMapping("/obtenerPuntosVenta")
	public ResponseEntity<RespSimple> obtenerPuntosVenta(@RequestParam Long idCliente) {
		return service.obtenerPuntosVenta(idCliente);
	}

	/**
	 * A new point of sale is sent as the full TPuntoVenta entity in the JSON body.
	 */
	@PostMapping("/registrarPuntoVenta")
	public ResponseEntity<RespSimple> registrarPuntoVenta(@RequestBody TPuntoVenta puntoVenta) {
		return service.registrarPuntoVenta(puntoVenta);
	}

	@GetMapping("/obtenerEstablecimientos")
	public ResponseEntity<RespSimple> obtenerEstablecimientos(@RequestParam Long idCliente) {
		return service.obtenerEstablecimientos(idCliente);
	}
}
