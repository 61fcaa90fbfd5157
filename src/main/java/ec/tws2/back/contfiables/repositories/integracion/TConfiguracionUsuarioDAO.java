/*
 * Spring Data repository for per-user configuration, one row looked up by username, returning null
 * when none exists.
 */
package ec.tws2.back.contfiables.repositories.integracion;

import ec.tws2.back.contfiables.models.entities.integracion.TConfiguracionUsuario;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TConfiguracionUsuarioDAO extends JpaRepository<TConfiguracionUsuario, Long> {

  TConfiguracionUsuario findByUsername(String username);
}
