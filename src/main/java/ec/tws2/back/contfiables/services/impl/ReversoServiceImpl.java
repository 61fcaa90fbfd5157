/*
 * Marks a stored request as returned after passing every line of its invoice to the kardex
 * service, all in one transaction. The request is loaded by id and refused if its state is already
 * DEVUELTA. Each invoice detail then goes to registrarEgresoVenta with the "DEVOLUCION" label, and
 * only after that is the state changed and saved.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.CustomException;
import ec.tws2.back.contfiables.core.exceptions.RecursoNoEncontradoException;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;
import ec.tws2.back.contfiables.models.entities.integracion.TPeticion;
import ec.tws2.back.contfiables.repositories.facturacion.TFacturaDetalleDAO;
import ec.tws2.back.contfiables.repositories.integracion.TPeticionDAO;
import ec.tws2.back.contfiables.services.KardexService;
import ec.tws2.back.contfiables.services.ReversoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReversoServiceImpl implements ReversoService {

	@Autowired
	private TPeticionDAO peticionDAO;
	@Autowired
	private TFacturaDetalleDAO facturaDetalleDAO;
	@Autowired
	private KardexService kardexService;

	@Override
	@Transactional
	public void procesarDevolucion(Integer idSolicitud) {
		TPeticion peticion = peticionDAO.findById(idSolicitud).orElseThrow(() -> new RecursoNoEncontradoException("No existe la solicitud " + idSolicitud));
		// The literal comes first, so a null state counts as not returned and processing goes on.
		if ("DEVUELTA".equals(peticion.getEstado()))
			throw new CustomException("La solicitud " + idSolicitud + " ya fue devuelta");
		for (TFacturaDetalle detalle : facturaDetalleDAO.findByFactura(peticion.getFactura()))
			kardexService.registrarEgresoVenta(detalle, peticion.getFactura(), "DEVOLUCION");
		// The state is set only after the loop, so if any detail fails, the transaction aborts
		// before the request is flagged.
		peticion.setEstado("DEVUELTA");
		peticionDAO.save(peticion);
	}
}
