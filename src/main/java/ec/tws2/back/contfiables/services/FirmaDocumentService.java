/*
 * Contract for signing files with a QR code. The wildcard response type leaves the body type open.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.feignClient.models.FilesToSignModel;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;

public interface FirmaDocumentService {

    ResponseEntity<?>signWithQrCode(@RequestBody FilesToSignModel filesToSignModel);
}
