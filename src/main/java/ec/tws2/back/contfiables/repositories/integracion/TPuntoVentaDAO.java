package ec.tws2.back.contfiables.repositories.integracion;

import ec.tws2.back.contfiables.models.entities.integracion.TPuntoVenta;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TPuntoVentaDAO extends JpaRepository<TPuntoVenta, Long> {

  Boolean existsByIdPuntoVenta(Long idPuntoVenta);
}
