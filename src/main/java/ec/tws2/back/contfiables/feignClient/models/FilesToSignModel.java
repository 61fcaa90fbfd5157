package ec.tws2.back.contfiables.feignClient.models;

import lombok.Data;

import java.util.List;

/**
 * The P12 and each document travel as Base64 text.
 */
@Data
public class FilesToSignModel {
    private String archivoFirma;
    private String claveFirma;
    private List<String> archivos;
}
