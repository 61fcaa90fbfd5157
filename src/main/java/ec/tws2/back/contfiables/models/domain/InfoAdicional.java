/*
 * Wraps a list of CampoAdicional entries, and the list stays null until a setter assigns one.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.util.List;

@Data
public class InfoAdicional {
    private List<CampoAdicional> campoAdicional;
}
