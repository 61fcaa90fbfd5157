/*
 * Holds report parameters keyed by name and the invoice detail lines. The constructor starts both
 * empty, so callers can add entries at once.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class FacturaReporteDTO {

    private HashMap<String,Object> parameters;
    private List<DetalleFacturaDTO> detalle;

    public FacturaReporteDTO(){
        this.parameters = new HashMap<>(); 
        this.detalle = new ArrayList<>(); 
    }
}
