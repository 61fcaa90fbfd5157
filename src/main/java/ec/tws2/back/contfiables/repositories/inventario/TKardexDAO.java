/*
 * Repository for TKardex movement rows; its one derived query fetches a client's movements of one
 * product in one warehouse within a date range.
 */
package ec.tws2.back.contfiables.repositories.inventario;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.inventario.TBodega;
import ec.tws2.back.contfiables.models.entities.inventario.TKardex;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TKardexDAO extends JpaRepository<TKardex, Long> {

  /**
   * Between is inclusive at both ends, so movements dated exactly on the start or end date are
   * included.
   */
  List<TKardex> findByBodegaAndClienteAndProductoAndFechaMovimientoBetween(TBodega tBodega, TCliente tCliente,
                                                                           TProducto tProducto, Date fechaMovimientoInicio,
                                                                           Date fechaMovimientoFin);
}
