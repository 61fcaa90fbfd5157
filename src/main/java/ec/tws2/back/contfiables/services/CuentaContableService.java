/*
 * Contract for a client's accounting accounts: listing, searching, saving, updating and deleting
 * them, with each answer wrapped in RespSimple.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;

import org.springframework.http.ResponseEntity;

public interface CuentaContableService {

    /**
     * The Boolean estado narrows the results by state. Because it is a wrapper type, callers can
     * also pass null.
     */
    ResponseEntity<RespSimple> getContableAccountsByClient(Long idCliente, Boolean estado);

    ResponseEntity<RespSimple> saveContableAccount(TCuentaContable cuentaContable);

    ResponseEntity<RespSimple> updateContableAccount(TCuentaContable cuentaContable);

    ResponseEntity<RespSimple> deleteContableAccount(Long idCuenta);

    ResponseEntity<RespSimple> getContableAccountByClientAndQuery(Long idCliente, String query, Boolean estado);
}
