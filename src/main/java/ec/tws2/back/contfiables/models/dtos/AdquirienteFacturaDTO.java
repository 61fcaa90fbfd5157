/*
 * Getter-only interface; implementations supply each value, and getDescuento returns a boxed,
 * possibly null Integer.
 */
package ec.tws2.back.contfiables.models.dtos;

public interface AdquirienteFacturaDTO {
    String getCodigo();
    String getRazonSocial();
    String getIdentificacion();
    String getDireccion();
    String getTelefono();
    String getEmailAdquiriente();
    Integer getDescuento();
}
