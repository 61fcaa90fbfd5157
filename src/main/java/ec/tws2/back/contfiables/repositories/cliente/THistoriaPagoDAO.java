/*
 * Spring Data repository for payment history rows, looked up through the client's username or id.
 */
package ec.tws2.back.contfiables.repositories.cliente;

import ec.tws2.back.contfiables.models.entities.cliente.THistoriaPago;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface THistoriaPagoDAO extends JpaRepository<THistoriaPago, Long> {

  /**
   * The newest active payment of the client with that username, or null.
   */
  THistoriaPago findFirstByClienteUserAndActivoTrueOrderByIdHistoriaPagoDesc(String user);

  /**
   * Returns every payment of the client, highest idHistoriaPago first, with no activo filter.
   */
  List<THistoriaPago> findByClienteIdClienteOrderByIdHistoriaPagoDesc(Long idCliente);
}
