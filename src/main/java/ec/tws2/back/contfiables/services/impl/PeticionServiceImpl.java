/*
 * Looks up an integration request by voucher number and client id through TPeticionDAO, with no
 * further logic.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.models.entities.integracion.TPeticion;
import ec.tws2.back.contfiables.repositories.integracion.TPeticionDAO;
import ec.tws2.back.contfiables.services.PeticionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PeticionServiceImpl implements PeticionService {

	@Autowired
	private TPeticionDAO peticionDAO;

	@Override
	public TPeticion obtenerPeticionPorNumeroComprobanteYidCliente(String numeroComprobante, Long idCliente) {
		// The result is passed back as the repository returns it, which can be null when no row
		// matches.
		return peticionDAO.findByNumeroComprobanteAndClienteIdCliente(numeroComprobante, idCliente);
	}
}
