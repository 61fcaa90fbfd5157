/*
 * Plain CRUD repository for TKardexNoInventariable rows keyed by Long, with no custom queries.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.inventario.TKardexNoInventariable;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TKardexNoInventariableDAO extends JpaRepository<TKardexNoInventariable, Long> {
}
