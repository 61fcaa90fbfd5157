/*
 * Invoice header input: the issuer ruc, the bodega and punto de venta ids, and the buyer's
 * identification, name, address, phone and email.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

@Data
public class DatosFactura {
    private String ruc;
    private Long idBodega;
    private Long idPuntoVenta;
    private String identificacionComprador;
    private String razonSocialComprador;
    private String direccionComprador;
    private String telefonoComprador;
    private String emailComprador;
}
