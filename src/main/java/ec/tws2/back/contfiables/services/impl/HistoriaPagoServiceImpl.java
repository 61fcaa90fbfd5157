/*
 * Lists and records client payment periods, always returning HistoriaPagoDTO projections instead
 * of entities. Registering a payment makes it the only active one for that client by deactivating
 * every earlier record in the same transaction.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.HistoriaPagoDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.cliente.THistoriaPago;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.cliente.THistoriaPagoDAO;
import ec.tws2.back.contfiables.services.HistoriaPagoService;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HistoriaPagoServiceImpl implements HistoriaPagoService {

	@Autowired
	private THistoriaPagoDAO historiaPagoDAO;
	@Autowired
	private TClienteDAO clienteDAO;

	@Override
	public ResponseEntity<RespSimple> getHistoryPayByidCliente(long idCliente) {
		// Newest first, ordered by descending id rather than by any date.
		return Transaccion.OK("Historial de pagos", historiaPagoDAO.findByClienteIdClienteOrderByIdHistoriaPagoDesc(idCliente).stream().map(this::dto).toList());
	}

	@Override
	@Transactional
	public ResponseEntity<RespSimple> registerNewClientPayment(THistoriaPago historiaPago) {
		// A missing client reference, a null id and an unknown id all lead to the same not-found
		// response.
		TCliente cliente = historiaPago.getCliente() == null || historiaPago.getCliente().getIdCliente() == null ? null
				: clienteDAO.findById(historiaPago.getCliente().getIdCliente()).orElse(null);
		if (cliente == null)
			return Transaccion.NOTFOUNT("No existe el cliente");
		// Previous payments are managed entities here, so setting activo to false is persisted at
		// commit without saving them one by one.
		historiaPagoDAO.findByClienteIdClienteOrderByIdHistoriaPagoDesc(cliente.getIdCliente()).forEach(pago -> pago.setActivo(false));
		historiaPago.setCliente(cliente);
		historiaPago.setActivo(true);
		historiaPago.setCreateAT(LocalDateTime.now());
		// A new payment period starts with zero issued invoices, whatever the request carried.
		historiaPago.setFacturasEmitidas(0L);
		return Transaccion.OK("Pago registrado", dto(historiaPagoDAO.save(historiaPago)));
	}

	private HistoriaPagoDTO dto(THistoriaPago pago) {
		return new HistoriaPagoDTO(pago.getIdHistoriaPago(), pago.getFacturasEmitidas(), pago.getCreateAT(), pago.getFechaInicio(), pago.getFechaFinal(), pago.getActivo(), pago.getValorPago());
	}
}
