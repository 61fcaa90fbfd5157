/*
 * Spring Data repository for identification types; it relies only on the inherited CRUD methods.
 */
package ec.tws2.back.contfiables.repositories.cliente;

import ec.tws2.back.contfiables.models.entities.cliente.TTipoIdentificacion;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TTipoIdentificacionDAO extends JpaRepository<TTipoIdentificacion, Long> {
}
