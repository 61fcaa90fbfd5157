/*
 * Getter-only view of a component list entry: id, code, name, unit and active flag.
 */
package ec.tws2.back.contfiables.models.dtos;

public interface IComponenteListDTO {

    Long getId();
    String getCodigo();
    String getNombreComponente();
    String getUnidadM();
    Boolean getActivo();
    
}
