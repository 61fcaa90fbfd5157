/*
 * Spring Data repository for payment methods; it uses only the inherited CRUD methods.
 */
package ec.tws2.back.contfiables.repositories.facturacion;

import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPago;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TFormaPagoDAO extends JpaRepository<TFormaPago, Long> {
}
