/*
 * Contract for checking a user's subscription and advancing its sequence; each method answers with
 * a RespSimple response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;

import org.springframework.http.ResponseEntity;

public interface SuscripcionContfiablesService {

    ResponseEntity<RespSimple> validarSuscripcionCliente(String username);

    ResponseEntity<RespSimple> actualizarSecuenciaSuscripcion(String username);
}
