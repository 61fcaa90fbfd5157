/*
 * Accepts a single purchase-voucher detail line as a TDetalleComprobanteCompra body under
 * /detalleComprobanteCompra. It hands the line to DetalleComprobanteCompraService, which builds
 * the response.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.facturacion.TDetalleComprobanteCompra;
import ec.tws2.back.contfiables.services.DetalleComprobanteCompraService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/detalleComprobanteCompra")
public class DetalleComprobanteCompraController {

	@Autowired
	private DetalleComprobanteCompraService service;

	/**
	 * The line is posted on its own, apart from the full voucher registration in
	 * ComprobantesController.
	 */
	@PostMapping("/registrarDetalleComprobanteCompra")
	public ResponseEntity<RespSimple> registrarDetalleComprobanteCompra(@RequestBody TDetalleComprobanteCompra detalle) {
		return service.registrarDetalleComprobanteCompra(detalle);
	}
}
