/*
 * Declares an OpenFeign client for the signing service, whose base URL comes from the
 * endpoint.backend.firma property.
 */
package ec.tws2.back.contfiables.feignClient.service;

import ec.tws2.back.contfiables.feignClient.models.FilesToSignModel;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Service
@FeignClient(name = "firma-service", url = "${endpoint.backend.firma}")
public interface FirmaDocumentServiceFeign {

    /**
     * Posts the files model as the request body; the wildcard body type leaves callers to check
     * the status and cast the result.
     */
    @PostMapping("/sign/signWithQrCode")
    ResponseEntity<?> signWithQrCode(@RequestBody FilesToSignModel filesToSignModel);

}
