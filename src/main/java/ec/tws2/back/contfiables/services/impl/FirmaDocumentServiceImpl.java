/*
 * Forwards a QR-code signing request to the remote signing service through the Feign client and
 * returns its status and body. A FeignException from the call is turned into the response built by
 * Transaccion.CUSTOM_EXCEPTION_SIGN from its status and message.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.feignClient.models.FilesToSignModel;
import ec.tws2.back.contfiables.feignClient.service.FirmaDocumentServiceFeign;
import ec.tws2.back.contfiables.services.FirmaDocumentService;

import feign.FeignException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class FirmaDocumentServiceImpl implements FirmaDocumentService {

	@Autowired
	private FirmaDocumentServiceFeign firmaFeign;

	@Override
	public ResponseEntity<?> signWithQrCode(FilesToSignModel filesToSignModel) {
		try {
			ResponseEntity<?> respuesta = firmaFeign.signWithQrCode(filesToSignModel);
			// Only the remote status code and body are copied into a new response, so remote
			// headers are not passed on.
			return ResponseEntity.status(respuesta.getStatusCode()).body(respuesta.getBody());
		} catch (FeignException e) {
			return Transaccion.CUSTOM_EXCEPTION_SIGN(e.status(), e.getMessage());
		}
	}
}
