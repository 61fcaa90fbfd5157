/*
 * Generic response with a code, a message and optional data.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RespSimple {
    private Integer codigo;
    private String mensaje;
    private Object data;

    /**
     * The two-argument form leaves data null, for example new RespSimple(200, "ok").
     */
    public RespSimple(Integer codigo, String mensaje) {
        this(codigo, mensaje, null);
    }
}
