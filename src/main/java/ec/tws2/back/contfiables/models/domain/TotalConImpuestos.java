/*
 * Wraps a list of TotalImpuesto entries.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.util.List;

@Data
public class TotalConImpuestos {
    private List<TotalImpuesto> totalImpuesto;
}
