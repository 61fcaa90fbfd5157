/*
 * Manages a client's accounting accounts (TCuentaContable) under /cuentaContable: list, save,
 * update, delete by id, and text search. Each handler delegates to CuentaContableService. The
 * optional estado flag appears on both the list and the search, so those endpoints can filter by
 * state.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;
import ec.tws2.back.contfiables.services.CuentaContableService;

import org.springframework.beans.factory.annotation.Autowired;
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
@RequestMapping("/cuentaContable")
public class CuentaContableController {

	@Autowired
	private CuentaContableService service;

	/**
	 * estado is an optional Boolean, so the service receives true, false or null. Null is the case
	 * where the caller sent no state filter.
	 */
	@GetMapping("/getContableAccountsByClient")
	public ResponseEntity<RespSimple> getContableAccountsByClient(@RequestParam Long idCliente, @RequestParam(required = false) Boolean estado) {
		return service.getContableAccountsByClient(idCliente, estado);
	}

	@PostMapping("/saveContableAccount")
	public ResponseEntity<RespSimple> saveContableAccount(@RequestBody TCuentaContable cuentaContable) {
		return service.saveContableAccount(cuentaContable);
	}

	/**
	 * Save and update take the same entity body and differ only by verb and route.
	 */
	@PutMapping("/updateContableAccount")
	public ResponseEntity<RespSimple> updateContableAccount(@RequestBody TCuentaContable cuentaContable) {
		return service.updateContableAccount(cuentaContable);
	}

	/**
	 * Deletion needs only the account id, with no client id attached, so any ownership check has
	 * to happen in the service.
	 */
	@DeleteMapping("/deleteContableAccount")
	public ResponseEntity<RespSimple> deleteContableAccount(@RequestParam Long idCuenta) {
		return service.deleteContableAccount(idCuenta);
	}

	/**
	 * Unlike estado, the query text is required here. A request without it is rejected at binding.
	 */
	@GetMapping("/getContableAccountByClientAndQuery")
	public ResponseEntity<RespSimple> getContableAccountByClientAndQuery(@RequestParam Long idCliente, @RequestParam String query, @RequestParam(required = false) Boolean estado) {
		return service.getContableAccountByClientAndQuery(idCliente, query, estado);
	}
}
