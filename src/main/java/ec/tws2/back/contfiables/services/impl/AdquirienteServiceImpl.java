/*
 * Buyer service that passes lookups to TAdquirenteDAO and wraps list results in OK responses from
 * Transaccion. Only the free-text search checks its input before querying.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.TAdquiriente;
import ec.tws2.back.contfiables.repositories.cliente.TAdquirenteDAO;
import ec.tws2.back.contfiables.services.AdquirienteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class AdquirienteServiceImpl implements AdquirienteService {

	@Autowired
	private TAdquirenteDAO adquirenteDAO;

	@Override
	public TAdquiriente getAdquiriente4identification(String identification) {
		// A missing buyer comes back as null rather than an empty Optional, so callers must check
		// for null.
		return adquirenteDAO.findByIdentificacion(identification).orElse(null);
	}

	@Override
	public ResponseEntity<RespSimple> filtrarAdquirienteByIdentificacion(String identification) {
		return Transaccion.OK("Adquirientes encontrados", adquirenteDAO.filtrarPorIdentificacion(identification));
	}

	@Override
	public ResponseEntity<RespSimple> getAdquiriente4RazonSocial(String razonSocial) {
		return Transaccion.OK("Adquirientes encontrados", adquirenteDAO.filtrarPorRazonSocial(razonSocial));
	}

	@Override
	public ResponseEntity<RespSimple> filtrarAdquiriente(String query) {
		// A null, empty or whitespace-only term is rejected before the query, because an empty
		// term would make the pattern match any buyer.
		if (query == null || query.isBlank())
			return Transaccion.CUSTOM_EXCEPTION("Ingrese una identificación o razón social para buscar");
		// Trimming keeps stray spaces out of the like pattern; the repository query caps the
		// results at ten.
		return Transaccion.OK("Adquirientes encontrados", adquirenteDAO.filtrar(query.trim()));
	}

	@Override
	public Boolean existeAdquiriente(String identification) {
		return adquirenteDAO.existsByIdentificacion(identification);
	}
}
