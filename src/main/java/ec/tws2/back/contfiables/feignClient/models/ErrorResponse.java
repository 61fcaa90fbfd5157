/*
 * Error payload with a status code, success and signed flags, and a message. Lombok generates the
 * accessors and an all-fields constructor.
 */
package ec.tws2.back.contfiables.feignClient.models;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ErrorResponse {
    private int statusCode;
    private boolean success;
    private boolean signed;
    private String message;
}
