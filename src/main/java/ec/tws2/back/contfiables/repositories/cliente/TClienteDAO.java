/*
 * Spring Data repository for clients, with a username lookup by identification and a list of the
 * clients that have a signature file.
 */
package ec.tws2.back.contfiables.repositories.cliente;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TClienteDAO extends JpaRepository<TCliente, Long> {

  /**
   * Returns null when no client has that identification.
   */
  @Query("select c.user from TCliente c where c.identification = :identificacion")
  String getUsernameByIdentificacion(@Param("identificacion") String identificacion);

  List<TCliente> findByArchivoFirmaIsNotNull();
}
