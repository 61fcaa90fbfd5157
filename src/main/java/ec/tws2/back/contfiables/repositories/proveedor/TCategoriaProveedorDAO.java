/*
 * Spring Data repository for supplier categories in which every query filters by client. Queries
 * are derived from the method names, and the list queries sort by descending id, so the newest
 * rows come first.
 */
package ec.tws2.back.contfiables.repositories.proveedor;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.proveedor.TCategoriaProveedor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TCategoriaProveedorDAO extends JpaRepository<TCategoriaProveedor, Long> {
    List<TCategoriaProveedor> findByClienteOrderByIdCategoriaProveedorDesc(TCliente cliente);

    List<TCategoriaProveedor> findByClienteAndActivoOrderByIdCategoriaProveedorDesc(TCliente cliente, boolean activo);

    boolean existsByClienteAndAbreviatura(TCliente cliente, String abreviatura);

    /**
     * Returns null when no category matches this client and abreviatura; if more than one matches,
     * Spring Data throws instead.
     */
    TCategoriaProveedor findByClienteAndAbreviatura(TCliente cliente, String abreviatura);

    TCategoriaProveedor findByClienteAndIdCategoriaProveedor(TCliente cliente, Long idCategoriaProveedor);
}
