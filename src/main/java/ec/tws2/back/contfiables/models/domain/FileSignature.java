package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

/**
 * archivo holds the P12 file as Base64 text.
 */
@Data
public class FileSignature {
    private Long idCliente;
    private String nombreArchivo;
    private String archivo;
    private String clave;
}
