/*
 * Names a report and carries the FacturaReporteDTO data used to fill it.
 */
package ec.tws2.back.contfiables.models.domain;

import ec.tws2.back.contfiables.models.dtos.FacturaReporteDTO;
import lombok.Data;

@Data
public class ReporteModel {
    private String nombreReporte;
    private FacturaReporteDTO datos;
}
