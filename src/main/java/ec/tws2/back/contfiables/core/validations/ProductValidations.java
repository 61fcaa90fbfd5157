/*
 * Applies RegexValidations.validateInput to a product's code and name, for both the DTO and the
 * TProducto entity. Each call passes a field label for its messages.
 */
package ec.tws2.back.contfiables.core.validations;

import ec.tws2.back.contfiables.models.dtos.ProductModelDTO;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductValidations {
	
	@Autowired
	private RegexValidations regexValidations;
	
	/**
	 * Both methods return true whenever validateInput returns normally. Any rejection has to come
	 * from validateInput itself.
	 */
	public boolean validarProductoDTO(ProductModelDTO producto) {
		regexValidations.validateInput(producto.getCodigo(), "Código");
		regexValidations.validateInput(producto.getNombreProducto(), "Nombre del producto");
		return true;
	}
	
	public boolean validarTProducto(TProducto producto) {
		regexValidations.validateInput(producto.getCodigo(), "Código");
		regexValidations.validateInput(producto.getNombreProducto(), "Nombre del producto");
		return true;
	}
}
