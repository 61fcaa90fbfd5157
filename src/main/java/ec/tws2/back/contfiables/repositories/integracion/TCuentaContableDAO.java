/*
 * Spring Data repository for a client's ledger accounts, with a duplicate-code check and a
 * filtered search ordered by code.
 */
package ec.tws2.back.contfiables.repositories.integracion;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface TCuentaContableDAO extends JpaRepository<TCuentaContable, Long> {

  /**
   * CuentaContableServiceImpl calls this before saving to reject a repeated code.
   */
  boolean existsByClienteAndCodigo(TCliente cliente, String codigo);

  /**
   * A null estado gives both states; an empty query matches every code.
   */
  @Query("select c from TCuentaContable c where c.cliente.idCliente = :idCliente and (:estado is null or c.estado = :estado) "
      + "and (lower(c.codigo) like lower(concat('%', :query, '%')) or lower(c.nombre) like lower(concat('%', :query, '%'))) order by c.codigo")
  List<TCuentaContable> buscar(Long idCliente, String query, Boolean estado);
}
