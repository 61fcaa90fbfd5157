/*
 * Holds a signature file, its key and the list of files to sign.
 */
package ec.tws2.back.contfiables.feignClient.models;

import lombok.Data;

import java.util.List;

@Data
public class FilesToSignModel {
    private String archivoFirma;
    private String claveFirma;
    private List<String> archivos;
}
