/*
 * Repository for TUnidadMedida units of measure, with each query restricted to one client;
 * existence checks and lookups by abbreviation are per client.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.UnidadMedidaListDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TUnidadMedida;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TUnidadMedidaDAO extends JpaRepository<TUnidadMedida, Long> {

  @Query("SELECT tu.idUnidadMedida FROM TUnidadMedida tu WHERE tu.cliente.idCliente= :idCliente")
  List<Long> getIdsunidadMedida(Long idCliente);

  /**
   * Takes primitive long ids, so callers cannot pass null. Returns null when the unit belongs to
   * another client.
   */
  @Query("select u from TUnidadMedida u where u.idUnidadMedida= :idUnidadMedida AND u.cliente.idCliente= :idCliente")
  TUnidadMedida obtenerUnidadMedidaByCliente(@Param(value = "idUnidadMedida") long idUnidadMedida, @Param(value = "idCliente") long idCliente);

  boolean existsByClienteAndAbreviatura(TCliente cliente, String abreviatura);

  TUnidadMedida findByClienteAndAbreviatura(TCliente cliente, String abreviatura);

  /**
   * Passing activo false lists every unit of the client, and true lists only active ones. Results
   * go into UnidadMedidaListDTO ordered by id descending.
   */
  @Query("SELECT "
      + "NEW ec.tws2.back.contfiables.models.dtos.UnidadMedidaListDTO( "
      + "um.idUnidadMedida, um.abreviatura, um.descripcion, um.activo) "
      + "FROM TUnidadMedida um "
      + "WHERE um.cliente.idCliente= :idCliente "
      + "AND (:activo = false OR um.activo = :activo) "
      + "order by um.idUnidadMedida desc"
  )
  List<UnidadMedidaListDTO> getAllUnidadMedidaDescActive(Long idCliente, Boolean activo);
  
}
