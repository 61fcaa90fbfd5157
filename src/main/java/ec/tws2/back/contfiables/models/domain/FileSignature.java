/*
 * Pairs a client id with a named file, its content string and a key.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

@Data
public class FileSignature {
    private Long idCliente;
    private String nombreArchivo;
    private String archivo;
    private String clave;
}
