/*
 * Serializable bean for one payment-history period: start and end timestamps, creation time,
 * issued-invoice count, active flag and amount paid. Lombok generates the accessors and both
 * constructors.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * DTO para el historial de pagos
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HistoriaPagoDTO implements Serializable{
     
    /**
     * A fixed id stops Java serialization from deriving one from the class structure.
     */
    private static final long serialVersionUID = 1L;

    private Long idHistoriaPago;
     
    private Long facturasEmitidas;
     
    private LocalDateTime createAT;
     
    private LocalDateTime fechaInicio; // Fecha de inicio

    private LocalDateTime fechaFinal; // Fecha final
    private Boolean activo;
    private BigDecimal valorPago;
     
}
