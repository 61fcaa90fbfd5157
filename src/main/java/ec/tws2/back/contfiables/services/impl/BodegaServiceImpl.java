/*
 * Warehouse service that keeps one code per client on create and update, lists a client's
 * warehouses by state, and fetches one warehouse within a client. Every result goes back wrapped
 * by Transaccion.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TBodegaDAO;
import ec.tws2.back.contfiables.services.BodegaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class BodegaServiceImpl implements BodegaService {

	@Autowired
	private TBodegaDAO bodegaDAO;
	@Autowired
	private TClienteDAO clienteDAO;

	@Override
	public ResponseEntity<RespSimple> guardarBodega(TBodega bodega) {
		if (bodegaDAO.existsByClienteAndCodigo(bodega.getCliente(), bodega.getCodigo()))
			return Transaccion.EXISTS("Código ya registrado");
		// New warehouses always start active, whatever flag the caller sent.
		bodega.setActivo(true);
		return Transaccion.OK("Bodega guardada", bodegaDAO.save(bodega));
	}

	@Override
	public ResponseEntity<RespSimple> actualizarBodega(TBodega bodega) {
		// The warehouse must exist under the given client before anything is saved.
		if (bodegaDAO.findByIdBodegaAndCliente(bodega.getIdBodega(), bodega.getCliente()) == null)
			return Transaccion.NOTFOUNT("Bodega no encontrada");
		TBodega otra = bodegaDAO.findByClienteAndCodigo(bodega.getCliente(), bodega.getCodigo());
		// Keeping the same code on the same warehouse passes; the update is blocked only when a
		// different warehouse already holds the code.
		if (otra != null && !otra.getIdBodega().equals(bodega.getIdBodega()))
			return Transaccion.EXISTS("Código ya registrado");
		return Transaccion.OK("Bodega actualizada", bodegaDAO.save(bodega));
	}

	@Override
	public ResponseEntity<RespSimple> listarBodegasCliente(Long idCliente, String filtro) {
		TCliente cliente = clienteDAO.findById(idCliente).orElse(null);
		// ACTIVO runs the state query with true and INACTIVO runs it with false; any other value,
		// null included, returns every warehouse newest first. For example, INACTIVO sets activo
		// to false, but the condition still holds, so the state query runs with false.
		boolean activo = "ACTIVO".equals(filtro);
		return Transaccion.OK("Bodegas", activo || "INACTIVO".equals(filtro)
				? bodegaDAO.findByClienteAndActivoOrderByIdBodegaDesc(cliente, activo)
				: bodegaDAO.findByClienteOrderByIdBodegaDesc(cliente));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerBodegaById(Long idCliente, Long idBodega) {
		TBodega bodega = bodegaDAO.obtenerBodegaByIdAndCliente(idBodega, idCliente);
		return bodega == null ? Transaccion.NOTFOUNT("Bodega no encontrada") : Transaccion.OK("Bodega", bodega);
	}
}
