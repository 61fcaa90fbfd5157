/*
 * Spring Data repository for points of sale, each identified by its establishment and emission
 * point within a client.
 */
package ec.tws2.back.contfiables.repositories.integracion;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.integracion.TPuntoVenta;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TPuntoVentaDAO extends JpaRepository<TPuntoVenta, Long> {

  Boolean existsByIdPuntoVenta(Long idPuntoVenta);

  /**
   * Guards against a repeated establishment and emission point pair for the same client.
   */
  boolean existsByClienteAndEstablecimientoAndPuntoEmision(TCliente cliente, String establecimiento, String puntoEmision);

  List<TPuntoVenta> findByClienteIdClienteOrderByEstablecimientoAscPuntoEmisionAsc(Long idCliente);

  /**
   * Returns each establishment once, sorted, even when it has several emission points.
   */
  @Query("select distinct p.establecimiento from TPuntoVenta p where p.cliente.idCliente = :idCliente order by p.establecimiento")
  List<String> obtenerEstablecimientos(Long idCliente);
}
