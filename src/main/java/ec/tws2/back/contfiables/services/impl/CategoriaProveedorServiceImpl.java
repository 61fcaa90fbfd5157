/*
 * Supplier category service scoped by client. It lists all categories or only the active ones,
 * newest first, registers a category only if its abbreviation is unique within the client, and
 * updates or fetches a category only when it belongs to that client.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TCategoriaProveedor;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.proveedor.TCategoriaProveedorDAO;
import ec.tws2.back.contfiables.services.CategoriaProveedorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class CategoriaProveedorServiceImpl implements CategoriaProveedorService {

	@Autowired
	private TCategoriaProveedorDAO categoriaDAO;
	@Autowired
	private TClienteDAO clienteDAO;

	@Override
	public ResponseEntity<RespSimple> obtenerListaCategoriaProveedoresActivos(Long idCliente) {
		// An unknown idCliente becomes a null client that is passed straight to the query.
		return Transaccion.OK("Categorías", categoriaDAO.findByClienteAndActivoOrderByIdCategoriaProveedorDesc(clienteDAO.findById(idCliente).orElse(null), true));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerListaCategoriaProveedores(Long idCliente) {
		return Transaccion.OK("Categorías", categoriaDAO.findByClienteOrderByIdCategoriaProveedorDesc(clienteDAO.findById(idCliente).orElse(null)));
	}

	@Override
	public ResponseEntity<RespSimple> registrarCategoriaProveedor(TCategoriaProveedor categoria) {
		// The abbreviation, not a code, is what must be unique within the client.
		if (categoriaDAO.existsByClienteAndAbreviatura(categoria.getCliente(), categoria.getAbreviatura()))
			return Transaccion.EXISTS("Abreviatura ya registrada");
		// The category is saved as given, so the caller supplies its client and its activo flag.
		return Transaccion.OK("Categoría registrada", categoriaDAO.save(categoria));
	}

	@Override
	public ResponseEntity<RespSimple> actualizarCategoriaProveedor(TCategoriaProveedor categoria) {
		// Existence under the client is the only check here; the abbreviation is not tested again
		// on update.
		if (categoriaDAO.findByClienteAndIdCategoriaProveedor(categoria.getCliente(), categoria.getIdCategoriaProveedor()) == null)
			return Transaccion.NOTFOUNT("Categoría no encontrada");
		return Transaccion.OK("Categoría actualizada", categoriaDAO.save(categoria));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerCategoriaProveedorById(Long idCliente, Long idCategoriaProveedor) {
		// A category held by another client gives the not-found response.
		TCategoriaProveedor categoria = categoriaDAO.findByClienteAndIdCategoriaProveedor(clienteDAO.findById(idCliente).orElse(null), idCategoriaProveedor);
		return categoria == null ? Transaccion.NOTFOUNT("Categoría no encontrada") : Transaccion.OK("Categoría", categoria);
	}
}
