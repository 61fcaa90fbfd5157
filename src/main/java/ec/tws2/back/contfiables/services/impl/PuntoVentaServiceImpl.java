/*
 * Lists, registers and groups a client's points of sale, each identified by establishment and
 * emission point.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TPuntoVenta;
import ec.tws2.back.contfiables.repositories.integracion.TPuntoVentaDAO;
import ec.tws2.back.contfiables.services.PuntoVentaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class PuntoVentaServiceImpl implements PuntoVentaService {

	@Autowired
	private TPuntoVentaDAO puntoVentaDAO;

	@Override
	public ResponseEntity<RespSimple> obtenerPuntosVenta(Long idCliente) {
		// Sorted by establishment, then by emission point within it.
		return Transaccion.OK("Puntos de venta", puntoVentaDAO.findByClienteIdClienteOrderByEstablecimientoAscPuntoEmisionAsc(idCliente));
	}

	@Override
	public ResponseEntity<RespSimple> registrarPuntoVenta(TPuntoVenta puntoVenta) {
		// The establishment and emission point pair must be new for that client; the same pair
		// under another client is allowed.
		if (puntoVentaDAO.existsByClienteAndEstablecimientoAndPuntoEmision(puntoVenta.getCliente(), puntoVenta.getEstablecimiento(), puntoVenta.getPuntoEmision()))
			return Transaccion.EXISTS("Punto de venta ya registrado");
		// Saved as received; no other field is validated here.
		return Transaccion.OK("Punto de venta registrado", puntoVentaDAO.save(puntoVenta));
	}

	@Override
	public ResponseEntity<RespSimple> obtenerEstablecimientos(Long idCliente) {
		// The establishments list comes from the repository query obtenerEstablecimientos.
		return Transaccion.OK("Establecimientos", puntoVentaDAO.obtenerEstablecimientos(idCliente));
	}
}
