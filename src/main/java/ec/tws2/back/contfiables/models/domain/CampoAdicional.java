/*
 * Name and value pair with Lombok-generated accessors, equality and toString.
 */
package ec.tws2.back.contfiables.models.domain;

import lombok.Data;

@Data
public class CampoAdicional {
    private String nombre;
    private String valor;
}
