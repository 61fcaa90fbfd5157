/*
 * Repository for TSecuenciaComponente keyed by BigDecimal; findByCliente returns the client's row,
 * or null when none exists.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TSecuenciaComponente;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TSecuenciaComponenteDAO extends JpaRepository<TSecuenciaComponente, BigDecimal> {
  TSecuenciaComponente findByCliente(TCliente tCliente);
}
