/*
 * Repository for TMarca brands, with every query limited to one client.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.dtos.MarcaListDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TMarca;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TMarcaDAO extends JpaRepository<TMarca, Long> {

  /**
   * Returns only the ids, in no set order.
   */
  @Query("SELECT tm.idMarca FROM TMarca tm WHERE tm.cliente.idCliente = :idCliente ")
  List<Long> getIdsMarca(Long idCliente);

  /**
   * Fills MarcaListDTO through its constructor with id, abbreviation, description and active flag,
   * in that argument order; no ORDER BY is applied.
   */
  @Query("SELECT "
      + "NEW ec.tws2.back.contfiables.models.dtos.MarcaListDTO( "
      + "tm.idMarca, tm.abreviatura, tm.descripcion, tm.activo) "
      + "FROM TMarca tm "
      + "WHERE tm.cliente.idCliente= :idCliente")
  List<MarcaListDTO> getAllMarcasDesc(Long idCliente);

  List<TMarca> findByClienteOrderByIdMarcaDesc(TCliente tCliente);

  boolean existsByClienteAndAbreviatura(TCliente cliente, String abreviatura);

  /**
   * Positional parameters are ?1 client, ?2 description and ?3 abbreviation, and a brand matching
   * either text counts. As a single-result query, it fails if several of the client's brands
   * match.
   */
  @Query("FROM TMarca WHERE cliente = ?1 AND (descripcion = ?2 OR abreviatura = ?3)")
  TMarca findByClienteAndDescripcionOrAbreviatura(TCliente tCliente,
                                                  String descripcion,
                                                  String abreviatura);

}
