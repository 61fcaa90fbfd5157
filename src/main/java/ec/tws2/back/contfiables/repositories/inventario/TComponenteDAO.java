/*
 * Repository for TComponente keyed by BigDecimal. Lookups and existence checks work by component
 * code within one client, and two read queries return lightweight projections instead of full
 * entities.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.ComponentModelDTO;
import ec.tws2.back.contfiables.models.dtos.IComponenteListDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TComponente;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TComponenteDAO extends JpaRepository<TComponente, BigDecimal> {

  TComponente findByCodigoComponenteAndCliente(String codigoComponente, TCliente tCliente);
  
  boolean existsByCodigoComponenteAndCliente(String codigoComponente, TCliente tCliente);

  /**
   * The column aliases must match the getters of IComponenteListDTO. The LEFT JOIN keeps
   * components without a unit of measure and leaves unidadM null for them. Rows are ordered by id
   * ascending.
   */
  @Query(value = """
      SELECT c.id_componente AS id,
             c.codigo_componente AS codigo,
             c.nombre_componente AS nombreComponente,
             um.abreviatura AS unidadM,
             c.activo AS activo
      FROM contfiables.t_componente c
      LEFT JOIN contfiables.t_unidad_medida um ON c.id_unidad_medida = um.id_unidad_medida
      WHERE c.id_cliente = :idCliente
      ORDER BY c.id_componente ;
      """, nativeQuery = true)
  List<IComponenteListDTO> obtenerComponentesFrontCustom(@Param("idCliente") Long idCliente);
  
  /**
   * Fills ComponentModelDTO through its constructor, so the argument order must match it.
   * Navigating c.unidadMedida here is an inner join, so a component with no unit of measure yields
   * null.
   */
  @Query("SELECT NEW ec.tws2.back.contfiables.models.dtos.ComponentModelDTO(c.idComponente, c.codigoComponente, c.nombreComponente, c.unidadMedida.idUnidadMedida, c.cliente.idCliente, c.activo) " +
      "FROM TComponente c WHERE c.idComponente = :idComponente")
  ComponentModelDTO getComponenteDTO(@Param("idComponente") Long idComponente);  
}
