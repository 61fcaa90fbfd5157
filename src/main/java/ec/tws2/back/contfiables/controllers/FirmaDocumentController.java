/*
 * Forwards a FilesToSignModel, a model from the Feign client package, to FirmaDocumentService for
 * signing with a QR code. The response is returned as produced.
 */
package ec.tws2.back.contfiables.controllers;

import ec.tws2.back.contfiables.feignClient.models.FilesToSignModel;
import ec.tws2.back.contfiables.services.FirmaDocumentService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/firmaDocument")
public class FirmaDocumentController {

	@Autowired
	private FirmaDocumentService service;

	/**
	 * The wildcard return type lets the service choose the body type of the response.
	 */
	@PostMapping("/signWithQrCode")
	public ResponseEntity<?> signWithQrCode(@RequestBody FilesToSignModel filesToSignModel) {
		return service.signWithQrCode(filesToSignModel);
	}
}
