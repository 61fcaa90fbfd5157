/*
 * Handles suppliers scoped to a client. It lists all suppliers or only active ones, newest first,
 * and registers new ones after a duplicate check. It updates only suppliers that belong to the
 * given client, and lists identification types.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TProveedor;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.cliente.TTipoIdentificacionDAO;
import ec.tws2.back.contfiables.repositories.proveedor.TProveedorDAO;
import ec.tws2.back.contfiables.services.ProveedorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ProveedorServiceImpl implements ProveedorService {

	@Autowired
	private TProveedorDAO proveedorDAO;
	@Autowired
	private TClienteDAO clienteDAO;
	@Autowired
	private TTipoIdentificacionDAO tipoIdentificacionDAO;

	@Override
	public ResponseEntity<RespSimple> obtenerListaProveedoresActivos(Long idCliente) {
		// An unknown client id becomes a null client passed to the query, rather than a not-found
		// response.
		return Transaccion.OK("Proveedores", proveedorDAO.findByClienteAndActivoOrderByIdProveedorDesc(clienteDAO.findById(idCliente).orElse(null), true));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerListaProveedores(Long idCliente) {
		return Transaccion.OK("Proveedores", proveedorDAO.findByClienteOrderByIdProveedorDesc(clienteDAO.findById(idCliente).orElse(null)));
	}

	@Override
	public ResponseEntity<RespSimple> registrarProveedor(TProveedor proveedor) {
		// A supplier counts as a duplicate only when client, identification and razón social all
		// match, so the same identification with another name is accepted.
		if (proveedorDAO.existsByClienteAndIdentificacionAndRazonSocial(proveedor.getCliente(), proveedor.getIdentificacion(), proveedor.getRazonSocial()))
			return Transaccion.EXISTS("El proveedor ya existe");
		return Transaccion.OK("Proveedor registrado", proveedorDAO.save(proveedor));
	}

	@Override
	public ResponseEntity<RespSimple> actualizarProveedor(TProveedor proveedor) {
		// The lookup by client and id stops an update of a supplier under a different client. The
		// entity is then saved as sent.
		if (proveedorDAO.findByClienteAndIdProveedor(proveedor.getCliente(), proveedor.getIdProveedor()) == null)
			return Transaccion.NOTFOUNT("Proveedor no encontrado");
		return Transaccion.OK("Proveedor actualizado", proveedorDAO.save(proveedor));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerProveedorById(Long idCliente, Long idProveedor) {
		// Uses the same client scoping as the update check, so an id belonging to another client
		// returns not found.
		TProveedor proveedor = proveedorDAO.findByClienteAndIdProveedor(clienteDAO.findById(idCliente).orElse(null), idProveedor);
		return proveedor == null ? Transaccion.NOTFOUNT("Proveedor no encontrado") : Transaccion.OK("Proveedor", proveedor);
	}

	@Override
	public ResponseEntity<RespSimple> obtenerTiposIdentificacion() {
		return Transaccion.OK("Tipos de identificación", tipoIdentificacionDAO.findAll());
	}
}
