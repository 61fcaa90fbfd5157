/*
 * Contract for the kardex: registering a movement, recording the outflow from a sale line and
 * querying movements by client, warehouse, product and date range.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.facturacion.TFactura;
import ec.tws2.back.contfiables.models.entities.facturacion.TFacturaDetalle;
import ec.tws2.back.contfiables.models.entities.inventario.TKardex;

import java.util.Date;

import org.springframework.http.ResponseEntity;

public interface KardexService {

    ResponseEntity<RespSimple> registrarMovimientoKardex(TKardex movimiento);

    /**
     * Returns void, so its outcome shows only through side effects or exceptions. tipoAnulacion
     * arrives as a plain String.
     */
    void registrarEgresoVenta(TFacturaDetalle detalle, TFactura facturaVenta, String tipoAnulacion);

    ResponseEntity<RespSimple> obtenerKardexPorFechas(Long idCliente, Long idBodega, Long idProducto, Date fechaInicio, Date fechaFin);

}
