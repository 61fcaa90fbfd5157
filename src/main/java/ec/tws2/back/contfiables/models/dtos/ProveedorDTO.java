/*
 * Read-only view of a supplier: it declares getters only, so callers cannot change values through
 * it.
 */
package ec.tws2.back.contfiables.models.dtos;

public interface ProveedorDTO {

	public Long getIdProveedor();

	public String getCodigo();

	public String getIdentificacion();

	public String getNombre();
	
	public String getTelefono();

	public String getRazonSocial();

	public String getCiudad();

	public Boolean getActivo();
}
