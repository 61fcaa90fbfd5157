/*
 * Repository for TTipoProducto product types scoped by client, offering id lists, code checks,
 * lookups by id within a client and a DTO listing.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.TipoProductoListDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TTipoProducto;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TTipoProductoDAO extends JpaRepository<TTipoProducto, Long> {

  @Query("SELECT tp.idTipoProducto FROM TTipoProducto tp WHERE tp.cliente.idCliente= :idCliente")
  List<Long> getIdsTipoProducto(Long idCliente);


  boolean existsByClienteAndCodigo(TCliente cliente, String codigo);

  /**
   * Same lookup as findByClienteAndIdTipoProducto with the parameters in the other order; returns
   * null when the type belongs to another client.
   */
  TTipoProducto findByIdTipoProductoAndCliente(Long idTipoProducto, TCliente cliente);
  List<TTipoProducto> findByClienteOrderByIdTipoProductoDesc(TCliente cliente);

  TTipoProducto findByClienteAndIdTipoProducto(TCliente cliente, Long idTipoProducto);

/**
 * With activo false, every type of the client is listed; with true, only active ones. Inactive
 * types cannot be listed on their own, and the newest id comes first.
 */
@Query("SELECT NEW ec.tws2.back.contfiables.models.dtos.TipoProductoListDTO(tp.idTipoProducto, tp.codigo, tp.descripcion, tp.activo, tp.movimiento) " +
     "FROM TTipoProducto tp " +
     "WHERE tp.cliente.idCliente = :idCliente " +
     "AND (:activo = false OR tp.activo = :activo) " +
     "order by tp.idTipoProducto desc")
public List<TipoProductoListDTO> getAllTipoProductoListDesc(Long idCliente, Boolean activo);



}
