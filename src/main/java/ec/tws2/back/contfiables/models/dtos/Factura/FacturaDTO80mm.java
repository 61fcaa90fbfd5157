/*
 * Read-only view of one invoice as getters only: its number, authorization and issue date, the
 * issuer's identity and contact data, the buyer's data, the subtotal, tax, discount and total
 * amounts, notes, establishment and emission point, and a payment-method code.
 */
package ec.tws2.back.contfiables.models.dtos.Factura;

import java.math.BigDecimal;
import java.util.Date;

public interface FacturaDTO80mm {
    public String getNumeroComprobante();

    public String getAutorizacion();

    public Date getFechaEmision();

    /**
     * A Boolean wrapper, so callers must handle null as well as true and false.
     */
    public Boolean getObligadoContabilidad();

    public String getRuc();

    public String getNombreComercial();
    
    public String getNombresEmpresa();

    public String getApellidosEmpresa();

    public String getDireccionEmpresa();

    /**
     * Returned separately from getDireccionEmpresa, so the two addresses can differ.
     */
    public String getDireccionPuntoEmision();

    public String getTelefonoEmpresa();

    public String getCorreoEmpresa();

    public String getIdentificacionAdquiriente();

    public String getRazonSocialAdquiriente();

    public String getDireccionAdquiriente();

    public String getTelefonoAdquiriente();

    public BigDecimal getSubtotal();

    public BigDecimal getIva();

    public BigDecimal getTotal();

    public BigDecimal getDescuento();

    public String getObservaciones();

    public String getEstablecimiento();

    public String getPuntoEmision();

    public Integer getFormaPago();
}
