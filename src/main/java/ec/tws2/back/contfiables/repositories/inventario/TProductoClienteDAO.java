/*
 * Repository for TProductoCliente rows keyed by BigDecimal, with one query that resolves a client
 * to its row id.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.inventario.TProductoCliente;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface TProductoClienteDAO extends JpaRepository<TProductoCliente, BigDecimal> {
  /**
   * Compares the idUsuario parameter with the linked client's id and returns null when no row
   * matches.
   */
  @Query("select c.id from TProductoCliente c where c.idCliente.idCliente = :idUsuario")
  BigDecimal getIdProductoCliente(@Param("idUsuario") BigDecimal idUsuario);
}
