/*
 * Checks and advances a customer's subscription using the newest active payment-history row for a
 * username, found through pagoActivo. Both public methods answer with a Transaccion response
 * instead of throwing. Validation also needs a final date that has not passed yet. The counter
 * update only needs an active row.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.THistoriaPago;
import ec.tws2.back.contfiables.repositories.cliente.THistoriaPagoDAO;
import ec.tws2.back.contfiables.services.SuscripcionContfiablesService;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SuscripcionContfiablesServiceImpl implements SuscripcionContfiablesService {

	@Autowired
	private THistoriaPagoDAO historiaPagoDAO;

	@Override
	public ResponseEntity<RespSimple> validarSuscripcionCliente(String username) {
		THistoriaPago pago = pagoActivo(username);
		if (pago == null)
			return Transaccion.CUSTOM_EXCEPTION("No existe una suscripción activa para el contribuyente");
		// A missing end date counts as finished, and so does one already before the current time
		// when the call runs.
		if (pago.getFechaFinal() == null || pago.getFechaFinal().isBefore(LocalDateTime.now()))
			return Transaccion.CUSTOM_EXCEPTION("La suscripción del contribuyente ha finalizado");
		return Transaccion.OK("Suscripción vigente", null);
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> actualizarSecuenciaSuscripcion(String username) {
		THistoriaPago pago = pagoActivo(username);
		if (pago == null)
			return Transaccion.CUSTOM_EXCEPTION("No existe una suscripción activa para el contribuyente");
		// A null counter is taken as 0, so the first issued invoice stores 1. The response carries
		// the counter as read back from the saved entity.
		pago.setFacturasEmitidas((pago.getFacturasEmitidas() == null ? 0L : pago.getFacturasEmitidas()) + 1);
		return Transaccion.OK("Secuencia de suscripción actualizada", historiaPagoDAO.save(pago).getFacturasEmitidas());
	}

	private THistoriaPago pagoActivo(String username) {
		return historiaPagoDAO.findFirstByClienteUserAndActivoTrueOrderByIdHistoriaPagoDesc(username);
	}
}
