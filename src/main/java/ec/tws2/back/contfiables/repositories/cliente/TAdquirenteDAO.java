/*
 * Spring Data repository for buyers that offers lookups by identification and three searches
 * returning AdquirienteFacturaDTO projections. All three searches use the shared SELECT_DTO
 * select, whose left join keeps buyers with no identification type and gives them a null codigo.
 */
package ec.tws2.back.contfiables.repositories.cliente;

import ec.tws2.back.contfiables.models.dtos.AdquirienteFacturaDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TAdquiriente;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TAdquirenteDAO extends JpaRepository<TAdquiriente, Long> {

  /**
   * Aliases must match the getters of AdquirienteFacturaDTO; codigo is the SRI code of the
   * identification type.
   */
  String SELECT_DTO = "select t.codigoSri as codigo, a.razonSocial as razonSocial, a.identificacion as identificacion, "
      + "a.direccion as direccion, a.telefono as telefono, a.emailAdquiriente as emailAdquiriente, a.descuento as descuento "
      + "from TAdquiriente a left join a.idTipoIdentificacion t ";

  Optional<TAdquiriente> findByIdentificacion(String identificacion);

  boolean existsByIdentificacion(String identificacion);

  /**
   * Prefix match that is case-sensitive: 17 finds 1712345678 but not 0917.
   */
  @Query(SELECT_DTO + "where a.identificacion like concat(:identificacion, '%') order by a.identificacion")
  List<AdquirienteFacturaDTO> filtrarPorIdentificacion(@Param("identificacion") String identificacion);

  /**
   * Case-insensitive substring match on the business name, sorted by that name.
   */
  @Query(SELECT_DTO + "where lower(a.razonSocial) like lower(concat('%', :razonSocial, '%')) order by a.razonSocial")
  List<AdquirienteFacturaDTO> filtrarPorRazonSocial(@Param("razonSocial") String razonSocial);

  /**
   * Matches the term anywhere in the identification or the name, ignoring case, and returns at
   * most ten rows ordered by name.
   */
  @Query(SELECT_DTO + "where lower(a.identificacion) like lower(concat('%', :query, '%')) "
      + "or lower(a.razonSocial) like lower(concat('%', :query, '%')) order by a.razonSocial limit 10")
  List<AdquirienteFacturaDTO> filtrar(@Param("query") String query);
}
