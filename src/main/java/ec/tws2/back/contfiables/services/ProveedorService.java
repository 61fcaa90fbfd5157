/*
 * Contract for a client's suppliers: listing all or only the active ones, registering, updating
 * and fetching one by client and supplier id. It also lists the identification types, and every
 * answer is a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TProveedor;

import org.springframework.http.ResponseEntity;

public interface ProveedorService {

    ResponseEntity<RespSimple> obtenerListaProveedoresActivos(Long idCliente);

    ResponseEntity<RespSimple> obtenerListaProveedores(Long idCliente);

    ResponseEntity<RespSimple> registrarProveedor(TProveedor proveedor);

    ResponseEntity<RespSimple> actualizarProveedor(TProveedor proveedor);

    ResponseEntity<RespSimple> obtenerProveedorById(Long idCliente, Long idProveedor);

    ResponseEntity<RespSimple> obtenerTiposIdentificacion();
}
