/*
 * Repository for the links between products and components, used to list the components assigned
 * to one product.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.IComponenteListDTO;
import ec.tws2.back.contfiables.models.entities.inventario.TProductoComponente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TProductoComponenteDAO extends JpaRepository<TProductoComponente, Long> {

  /**
   * The aliases match IComponenteListDTO, the same shape as the client-wide component list. Only
   * links whose own activo is true count. The component's activo is returned but not filtered on,
   * and rows are sorted by component name.
   */
  @Query(value = """
      SELECT
          c.id_componente AS id,
          c.codigo_componente AS codigo,
          c.nombre_componente AS nombreComponente,
          um.abreviatura AS unidadM,
          c.activo AS activo
      FROM contfiables.t_producto_componente pc
      INNER JOIN contfiables.t_componente c
          ON c.id_componente = pc.id_componente
      LEFT JOIN contfiables.t_unidad_medida um
          ON c.id_unidad_medida = um.id_unidad_medida
      WHERE pc.id_producto = :idProducto
        AND pc.activo = TRUE
      ORDER BY c.nombre_componente;
      """, nativeQuery = true)
  List<IComponenteListDTO> listarComponentesAsignados(@Param("idProducto") Long idProducto);
}
