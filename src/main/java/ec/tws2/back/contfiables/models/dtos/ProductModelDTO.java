/*
 * Mutable Lombok data holder for a product's fields, with an empty constructor and an all-field
 * constructor that takes arguments in declaration order. The hand-written getters for price,
 * stock, cost, stock limits and the three flags replace a null field with a default, zero or
 * false, and store that default back into the field. Lombok does not generate those getters, so
 * after the first read the field stays non-null until a setter or the constructor puts null back.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProductModelDTO {
    private BigDecimal id;
    private String codigo;
    private String nombreProducto;
    private BigDecimal precioUnitario;
    private String informacionAdicional;
    private Integer idTarifaIva;
    private Long idUnidadMedida;
    private Long idMarca;
    private Long idTipoProducto;
    private Long idCliente;
    private Boolean activo;
    private Boolean marketplace;
    private BigDecimal stock;
    private BigDecimal costoCompra;
    private Boolean inventariable;
    private BigDecimal stockMinimo;
    private BigDecimal stockMaximo;

    public BigDecimal getPrecioUnitario() {
        // The default 0.00 has scale 2, unlike the scale-0 BigDecimal.ZERO used for the stock
        // limits, so BigDecimal.equals treats the two defaults as different values.
        this.precioUnitario = this.precioUnitario == null ? new BigDecimal("0.00") : this.precioUnitario;
        return precioUnitario;
    }

    public Boolean getActivo() {
        this.activo = this.activo == null ? false : this.activo;
        return activo;
    }

    public Boolean getMarketplace() {
        this.marketplace = this.marketplace == null ? false : this.marketplace;
        return marketplace;
    }

    public BigDecimal getStock() {
        this.stock = this.stock == null ? new BigDecimal("0.00") : this.stock;
        return stock;
    }

    public BigDecimal getCostoCompra() {
        this.costoCompra = this.costoCompra == null ? new BigDecimal("0.00") : this.costoCompra;
        return costoCompra;
    }

    public Boolean getInventariable() {
        this.inventariable = this.inventariable == null ? false : this.inventariable;
        return inventariable;
    }

    public BigDecimal getStockMinimo() {
        this.stockMinimo = this.stockMinimo == null ? BigDecimal.ZERO : this.stockMinimo;
        return stockMinimo;
    }

    public BigDecimal getStockMaximo() {
        this.stockMaximo = this.stockMaximo == null ? BigDecimal.ZERO : this.stockMaximo;
        return stockMaximo;
    }
}
