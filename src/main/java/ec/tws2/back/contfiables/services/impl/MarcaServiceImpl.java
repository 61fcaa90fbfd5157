/*
 * Creates, updates and lists product brands, with the abbreviation unique per client.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TMarca;
import ec.tws2.back.contfiables.repositories.inventario.TMarcaDAO;
import ec.tws2.back.contfiables.services.MarcaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class MarcaServiceImpl implements MarcaService {

	@Autowired
	private TMarcaDAO marcaDAO;

	@Override
	public ResponseEntity<RespSimple> guardarMarca(TMarca marca) {
		// The duplicate check is by client and abbreviation only, so the same abbreviation under
		// another client is allowed.
		if (marcaDAO.existsByClienteAndAbreviatura(marca.getCliente(), marca.getAbreviatura()))
			return Transaccion.EXISTS("Abreviatura ya registrada");
		// New brands are always stored active.
		marca.setActivo(true);
		return Transaccion.OK("Marca guardada", marcaDAO.save(marca));
	}

	@Override
	public ResponseEntity<RespSimple> actualizarMarca(TMarca marca) {
		// Only existence is checked. The entity is then saved as sent, replacing every field
		// including activo and cliente.
		if (!marcaDAO.existsById(marca.getIdMarca()))
			return Transaccion.NOTFOUNT("Marca no encontrada");
		return Transaccion.OK("Marca actualizada", marcaDAO.save(marca));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerListaMarca(Long idCliente) {
		// Ordering and filtering come from the repository query getAllMarcasDesc.
		return Transaccion.OK("Marcas", marcaDAO.getAllMarcasDesc(idCliente));
	}
}
