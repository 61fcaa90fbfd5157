/*
 * Contract for a client's supplier categories: listing all or only the active ones, registering,
 * updating and fetching one by id. Each operation returns a RespSimple HTTP response.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.proveedor.TCategoriaProveedor;

import org.springframework.http.ResponseEntity;

public interface CategoriaProveedorService {
    ResponseEntity<RespSimple> obtenerListaCategoriaProveedoresActivos(Long idCliente);

    ResponseEntity<RespSimple> obtenerListaCategoriaProveedores(Long idCliente);

    ResponseEntity<RespSimple> registrarCategoriaProveedor(TCategoriaProveedor categoriaProveedor);

    ResponseEntity<RespSimple> actualizarCategoriaProveedor(TCategoriaProveedor categoriaProveedor);

    /**
     * Takes the client id together with the category id, in the same way as the repository lookup
     * that needs both.
     */
    ResponseEntity<RespSimple> obtenerCategoriaProveedorById(Long idCliente, Long idCategoriaProveedor);

}
