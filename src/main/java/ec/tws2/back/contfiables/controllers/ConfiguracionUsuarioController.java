/*
 * Reads and saves per-user configuration under /configuracionUsuario. Records are keyed by
 * username on reads, and the full TConfiguracionUsuario entity is sent on save. Both calls go
 * straight to ConfiguracionUsuarioService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.integracion.TConfiguracionUsuario;
import ec.tws2.back.contfiables.services.ConfiguracionUsuarioService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/configuracionUsuario")
public class ConfiguracionUsuarioController {

	@Autowired
	private ConfiguracionUsuarioService service;

	/**
	 * The username is a required query parameter; the lookup rules belong to the service.
	 */
	@GetMapping("/findByUsername")
	public ResponseEntity<RespSimple> findByUsername(@RequestParam String username) {
		return service.findByUsername(username);
	}

	/**
	 * The single POST serves every save; telling a new record from an existing one is up to the
	 * service.
	 */
	@PostMapping("/saveConfiguracion")
	public ResponseEntity<RespSimple> saveConfiguracion(@RequestBody TConfiguracionUsuario configuracion) {
		return service.saveConfiguracion(configuracion);
	}
}
