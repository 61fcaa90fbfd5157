/*
 * Spring Data repository for suppliers in which every query filters by client, with each query
 * derived from its method name.
 */
package ec.tws2.back.contfiables.repositories.proveedor;

import ec.tws2.back.contfiables.models.dtos.ProveedorDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.proveedor.TProveedor;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TProveedorDAO extends JpaRepository<TProveedor, Long>{
    /**
     * The two list queries project rows into ProveedorDTO instead of returning entities, and sort
     * them by descending id.
     */
    List<ProveedorDTO> findByClienteOrderByIdProveedorDesc(TCliente cliente);
    List<ProveedorDTO> findByClienteAndActivoOrderByIdProveedorDesc(TCliente cliente, boolean activo);
    /**
     * A supplier matches only when identificacion and razonSocial are both equal, so the same
     * identificacion under another razonSocial counts as a different supplier.
     */
    boolean existsByClienteAndIdentificacionAndRazonSocial(TCliente cliente, String identificacion, String razonSocial);
    TProveedor findByClienteAndIdentificacionAndRazonSocial(TCliente cliente, String identificacion, String razonSocial);
    TProveedor findByClienteAndIdProveedor(TCliente cliente, Long idProveedor);
}
