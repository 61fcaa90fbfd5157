/*
 * Contract for reading a client's payment history and recording a new payment. The client id is a
 * primitive long, so it cannot be null.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.THistoriaPago;

import org.springframework.http.ResponseEntity;

public interface HistoriaPagoService {

    ResponseEntity<RespSimple> getHistoryPayByidCliente(long idCliente);

    ResponseEntity<RespSimple> registerNewClientPayment(THistoriaPago historiaPago);
}
