/*
 * Plain holder with public String fields and no accessors; validoHasta is unparsed text.
 */
package ec.tws2.back.contfiables.models.dtos;

public class CertVencimiento {
    public String identification;
    public String fileName;
    public String validoHasta;
    public String estado;
}
