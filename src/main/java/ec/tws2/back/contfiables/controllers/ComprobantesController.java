/*
 * Exposes the voucher workflows under /comprobantes: obligations, transfers, purchases and
 * adjustments. Purchases can be registered, queried, detailed and deleted. Each voucher kind has
 * its own body model, and all handlers forward unchanged to ComprobantesService. Purchase vouchers
 * are addressed by client id plus an access key string rather than a numeric id.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.ComprobanteAjusteDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteCompraDetalle;
import ec.tws2.back.contfiables.models.domain.ComprobanteDetalleObligacionesMODEL;
import ec.tws2.back.contfiables.models.domain.ComprobanteTransferenciaDetalle;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.services.ComprobantesService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/comprobantes")
public class ComprobantesController {

	@Autowired
	private ComprobantesService service;

	/**
	 * Registration and update of obligations share the ComprobanteDetalleObligacionesMODEL body.
	 * Only the verb and route separate them.
	 */
	@PostMapping("/registrarComprobanteObligacion")
	public ResponseEntity<RespSimple> registrarComprobanteObligacion(@RequestBody ComprobanteDetalleObligacionesMODEL comprobante) {
		return service.registrarComprobanteObligacion(comprobante);
	}

	@PutMapping("/actualizarComprobanteObligacion")
	public ResponseEntity<RespSimple> actualizarComprobanteObligacion(@RequestBody ComprobanteDetalleObligacionesMODEL obligacion) {
		return service.actualizarComprobanteObligacion(obligacion);
	}

	@PostMapping("/registrarComprobanteTransferencia")
	public ResponseEntity<RespSimple> registrarComprobanteTransferencia(@RequestBody ComprobanteTransferenciaDetalle comprobante) {
		return service.registrarComprobanteTransferencia(comprobante);
	}

	@PostMapping("/registrarComprobanteCompra")
	public ResponseEntity<RespSimple> registrarComprobanteCompra(@RequestBody ComprobanteCompraDetalle comprobante) {
		return service.registrarComprobanteCompra(comprobante);
	}

	/**
	 * Deletion is keyed by idCliente and accessKey together, sent as query parameters rather than
	 * a body.
	 */
	@DeleteMapping("/eliminarComprobanteCompra")
	public ResponseEntity<RespSimple> eliminarComprobanteCompra(@RequestParam Long idCliente, @RequestParam String accessKey) {
		return service.eliminarComprobanteCompra(idCliente, accessKey);
	}

	/**
	 * Uses the same client id and access key pair as deletion to fetch one purchase voucher's
	 * detail.
	 */
	@GetMapping("/obtenerDetalleComprobanteCompra")
	public ResponseEntity<RespSimple> obtenerDetalleComprobanteCompra(@RequestParam Long idCliente, @RequestParam String accessKey) {
		return service.obtenerDetalleComprobanteCompra(idCliente, accessKey);
	}

	@PostMapping("/registrarComprobanteAjuste")
	public ResponseEntity<RespSimple> registrarComprobanteAjuste(@RequestBody ComprobanteAjusteDetalle comprobante) {
		return service.registrarComprobanteAjuste(comprobante);
	}

	/**
	 * startDate and endDate are required and parsed with the pattern yyyy-MM-dd. A value in any
	 * other format fails conversion and the service is not called. idProveedor and
	 * codigoComprobante are optional and reach the service as null when absent, which the service
	 * must treat as "no filter".
	 */
	@GetMapping("/obtenerComprobantesCompra")
	public ResponseEntity<RespSimple> obtenerComprobantesCompra(@RequestParam Long idCliente, @RequestParam(required = false) Long idProveedor,
			@RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd") Date startDate, @RequestParam @DateTimeFormat(pattern = "yyyy-MM-dd") Date endDate,
			@RequestParam(required = false) String codigoComprobante) {
		return service.obtenerComprobantesCompra(idCliente, idProveedor, startDate, endDate, codigoComprobante);
	}
}
