/*
 * Names a report and carries its parameters keyed by name.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

import java.util.HashMap;

@Data
public class RequestReportModel {
    private String nombreReporte;
    private HashMap<String, Object> parametros;
}
