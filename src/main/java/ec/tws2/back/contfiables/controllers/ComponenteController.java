/*
 * Provides component endpoints under /componente that save a component from a ComponentModelDTO
 * and read components back as DTOs. Each handler is a direct pass-through to ComponenteService.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.ComponentModelDTO;
import ec.tws2.back.contfiables.services.ComponenteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/componente")
public class ComponenteController {

	@Autowired
	private ComponenteService service;

	/**
	 * The body is a DTO rather than an entity, so any mapping to stored records is done by the
	 * service.
	 */
	@PostMapping("/guardarComponenteClienteNEW")
	public ResponseEntity<RespSimple> guardarComponenteClienteNEW(@RequestBody ComponentModelDTO componentModelDTO) {
		return service.guardarComponenteClienteNEW(componentModelDTO);
	}

	/**
	 * Lists all component DTOs for one client.
	 */
	@GetMapping("/obtenerComponentesDTOFront")
	public ResponseEntity<RespSimple> obtenerComponentesDTOFront(@RequestParam Long idCliente) {
		return service.obtenerComponentesDTOFront(idCliente);
	}

	/**
	 * Looks up a single component DTO by its id alone, without a client id.
	 */
	@GetMapping("/getComponenteDTO")
	public ResponseEntity<RespSimple> getComponenteDTO(@RequestParam Long idComponente) {
		return service.getComponenteDTO(idComponente);
	}
}
