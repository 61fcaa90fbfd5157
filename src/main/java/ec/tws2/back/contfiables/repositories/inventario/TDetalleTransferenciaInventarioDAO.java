/*
 * Plain CRUD repository for inventory transfer detail rows keyed by Long, with no custom queries.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.inventario.TDetalleTransferenciaInventario;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TDetalleTransferenciaInventarioDAO extends JpaRepository<TDetalleTransferenciaInventario, Long> {

}
