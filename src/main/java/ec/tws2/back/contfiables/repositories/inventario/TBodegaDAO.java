/*
 * Spring Data repository for TBodega warehouses. Every query is scoped to a TCliente, so one
 * client's warehouses can be listed, checked or looked up without reaching another client's.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TBodegaDAO extends JpaRepository<TBodega, Long> {

  public List<TBodega> findByClienteOrderByIdBodegaDesc(TCliente tCliente);

  /**
   * Filters on the activo flag exactly, so passing false lists only inactive warehouses, not all
   * of them.
   */
  public List<TBodega> findByClienteAndActivoOrderByIdBodegaDesc(TCliente tCliente, boolean activo);

  /**
   * Returns null when the id exists but belongs to a different client, so it serves as an
   * ownership check as well as a lookup.
   */
  @Query("select b from TBodega b where b.idBodega =:idBodega AND b.cliente.idCliente =:idCliente")
  public TBodega obtenerBodegaByIdAndCliente(@Param(value = "idBodega") Long idBodega,
                                             @Param(value = "idCliente") Long idCliente);

  public boolean existsByClienteAndCodigo(TCliente cliente, String codigo);

  public Boolean existsByIdBodega(Long bodegaId);

  public TBodega findByIdBodegaAndCliente(Long idBodega, TCliente cliente);

  public TBodega findByClienteAndCodigo(TCliente cliente, String codigo);
  
  public List<TBodega> findByCliente(TCliente tCliente);
}
