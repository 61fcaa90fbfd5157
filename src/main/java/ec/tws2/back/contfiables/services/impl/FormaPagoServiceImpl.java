/*
 * Returns every payment method from TFormaPagoDAO, wrapped in the standard Transaccion OK
 * response.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.repositories.facturacion.TFormaPagoDAO;
import ec.tws2.back.contfiables.services.FormaPagoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class FormaPagoServiceImpl implements FormaPagoService {

	@Autowired
	private TFormaPagoDAO formaPagoDAO;

	@Override
	public ResponseEntity<RespSimple> obtenerFormasPago() {
		// findAll applies no client filter or ordering, so the list is the same for every caller.
		return Transaccion.OK("Formas de pago", formaPagoDAO.findAll());
	}
}
