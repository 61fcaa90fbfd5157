/*
 * Repository for TInventario stock rows, with product searches narrowed by client, warehouse and a
 * text fragment. The searches differ in whether they filter on stock, how many rows they return
 * and whether they return entities or DTOs.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.ProductoInvenFacturacionDTO;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TInventario;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TInventarioDAO extends JpaRepository<TInventario, Long> {  
  
	/**
	 * Native search capped at 10 rows with no ordering and no stock check, so items with zero
	 * stock still appear. It matches q anywhere in the lowercased product code or name.
	 */
	@Query(value = "SELECT inv.*\n"
    + "FROM t_inventario inv\n"
    + "JOIN t_producto p ON inv.id_producto = p.id_producto\n"
    + "JOIN t_cliente c ON p.id_cliente = c.id_cliente\n"
    + "JOIN t_bodega b ON inv.id_bodega = b.id_bodega\n"
    + "WHERE c.id_cliente = :idCliente\n"
    + "  AND b.id_bodega = :idBodega\n"
    + "  AND p.activo = TRUE\n"
    + "  AND (LOWER(p.codigo) LIKE CONCAT('%', :q, '%')\n"
    + "       OR LOWER(p.nombre_producto) LIKE CONCAT('%', :q, '%')) LIMIT 10", nativeQuery = true)
    List<TInventario> filtrarProductosQuery(
        Long idCliente,
        Long idBodega,
        String q
    ); 
  
  /**
   * Same filter as the native search plus stock>0. The %:q% form makes Spring Data wrap q in
   * wildcards, and the Pageable sets how many rows come back.
   */
  @Query("SELECT inv FROM TInventario inv WHERE inv.producto.cliente.idCliente =:idCliente AND inv.bodega.idBodega=:idBodega AND inv.stock>0 AND inv.producto.activo=TRUE AND (LOWER(inv.producto.codigo) LIKE %:q% OR LOWER(inv.producto.nombreProducto) LIKE %:q%)")
  public List<TInventario> filtrarProductosQueryFacturacion(Long idCliente, Long idBodega, String q, Pageable pageable);
  
  public TInventario findByProducto(TProducto tProducto);

  public TInventario findByBodegaAndProducto(TBodega bodega, TProducto producto);
  
  /**
   * Single-result lookup of an in-stock, active product by exact code in one warehouse; returns
   * null when nothing matches.
   */
  @Query("SELECT p FROM TInventario p WHERE p.bodega.idBodega=:idBodega AND p.stock > 0 AND p.producto.codigo =:codigo AND p.producto.activo = true")
  public TInventario filtrarByBodegaAndCodigoProducto(Long idBodega, String codigo);
  
  /**
   * Counts rows whose stock is at or above the product's stockMinimo. It uses the same condition
   * as findProductHasMinStock, so the count equals the size of that list.
   */
  @Query("SELECT count(ti) FROM TInventario ti WHERE ti.producto.cliente.idCliente =:idCliente AND ti.producto.activo = TRUE AND ti.producto.stockMinimo <= ti.stock")
  public Long countProductHasMinStock(Long idCliente);
  
  @Query("SELECT ti FROM TInventario ti WHERE ti.producto.cliente.idCliente =:idCliente AND ti.producto.activo = TRUE AND ti.producto.stockMinimo <= ti.stock")
  public List<TInventario> findProductHasMinStock(Long idCliente);
  
  /**
   * DTO form of filtrarProductosQueryFacturacion with the same filter. The path through
   * idTarifaIva is an inner join, so products without a tax rate are left out.
   */
  @Query("SELECT NEW ec.tws2.back.contfiables.models.dtos.ProductoInvenFacturacionDTO(inv.producto.id, inv.idInventario, inv.producto.codigo, inv.producto.nombreProducto, inv.producto.precioUnitario, inv.producto.idTarifaIva.codigoSri, inv.producto.idTarifaIva.porcentaje, inv.producto.cliente.idCliente, inv.stock, inv.producto.inventariable, inv.bodega.idBodega) "
      + " FROM TInventario inv WHERE inv.producto.cliente.idCliente =:idCliente AND inv.bodega.idBodega=:idBodega AND inv.stock>0 AND inv.producto.activo=TRUE AND (LOWER(inv.producto.codigo) LIKE %:q% OR LOWER(inv.producto.nombreProducto) LIKE %:q%)")
  public List<ProductoInvenFacturacionDTO> filtrarProductosQueryFacturacionDTO(Long idCliente, Long idBodega, String q, Pageable pageable);
}
