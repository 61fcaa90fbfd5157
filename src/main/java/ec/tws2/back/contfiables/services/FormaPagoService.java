/*
 * Contract that lists the available payment methods as a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;

import org.springframework.http.ResponseEntity;

public interface FormaPagoService {

    ResponseEntity<RespSimple> obtenerFormasPago();
}
