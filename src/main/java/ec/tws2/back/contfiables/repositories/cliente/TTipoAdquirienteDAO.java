/*
 * Spring Data repository for buyer types keyed by BigDecimal; it uses only the inherited CRUD
 * methods.
 */
package ec.tws2.back.contfiables.repositories.cliente;

import ec.tws2.back.contfiables.models.entities.cliente.TTipoAdquiriente;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TTipoAdquirienteDAO extends JpaRepository<TTipoAdquiriente, BigDecimal> {
}
