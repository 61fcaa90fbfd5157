/*
 * Wraps a list of Pago entries, each made of a formaPago string and a BigDecimal total.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class Pagos {
    private List<Pago> pago;

    @Data
    public static class Pago {
        private String formaPago;
        private BigDecimal total;
    }
}
