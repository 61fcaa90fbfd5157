/*
 * Repository for the links between a TTipoProducto and its accounting accounts; findByTipoProducto
 * lists every link of one product type, and the list is empty when there are none.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.inventario.TTipoProducto;
import ec.tws2.back.contfiables.models.entities.inventario.TTipoProductoCuentaContable;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TTipoProductoCuentaContableDAO extends JpaRepository<TTipoProductoCuentaContable, Long> {
  List<TTipoProductoCuentaContable> findByTipoProducto(TTipoProducto tipoProducto);
}
