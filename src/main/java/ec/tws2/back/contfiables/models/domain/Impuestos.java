/*
 * Wraps a list of Impuesto entries, and the list stays null until a setter assigns one.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.util.List;

@Data
public class Impuestos {
    private List<Impuesto> impuesto;
}
