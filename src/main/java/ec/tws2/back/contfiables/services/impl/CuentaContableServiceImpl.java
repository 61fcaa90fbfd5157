/*
 * Ledger account service for create, update, delete and search; listing a client's accounts is the
 * search run with an empty term.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;
import ec.tws2.back.contfiables.repositories.integracion.TCuentaContableDAO;
import ec.tws2.back.contfiables.services.CuentaContableService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CuentaContableServiceImpl implements CuentaContableService {

	@Autowired
	private TCuentaContableDAO cuentaContableDAO;

	@Override
	public ResponseEntity<RespSimple> getContableAccountsByClient(Long idCliente, Boolean estado) {
		// An empty query turns the like pattern into %%, which matches every non-null code and
		// name, so only the client and the optional estado filter apply.
		return getContableAccountByClientAndQuery(idCliente, "", estado);
	}

	@Override
	public ResponseEntity<RespSimple> saveContableAccount(TCuentaContable cuenta) {
		// Codes are unique per client; a repeated code gets EXISTS, and nothing is saved.
		if (cuentaContableDAO.existsByClienteAndCodigo(cuenta.getCliente(), cuenta.getCodigo()))
			return Transaccion.EXISTS("Código ya registrado");
		return Transaccion.OK("Cuenta guardada", cuentaContableDAO.save(cuenta));
	}

	@Override
	public ResponseEntity<RespSimple> updateContableAccount(TCuentaContable cuenta) {
		// Update requires the id to exist already, so save here changes a stored account rather
		// than creating one.
		if (!cuentaContableDAO.existsById(cuenta.getIdCuenta()))
			return Transaccion.NOTFOUNT("Cuenta no encontrada");
		return Transaccion.OK("Cuenta actualizada", cuentaContableDAO.save(cuenta));
	}

	@Override
	public ResponseEntity<RespSimple> deleteContableAccount(Long idCuenta) {
		// Existence is checked first, so an unknown id gets the not-found response instead of
		// reaching deleteById.
		if (!cuentaContableDAO.existsById(idCuenta))
			return Transaccion.NOTFOUNT("Cuenta no encontrada");
		cuentaContableDAO.deleteById(idCuenta);
		return Transaccion.CREATED("Cuenta eliminada");
	}

	@Override
	public ResponseEntity<RespSimple> getContableAccountByClientAndQuery(Long idCliente, String query, Boolean estado) {
		return Transaccion.OK("Cuentas", cuentaContableDAO.buscar(idCliente, query, estado));
	}
}
