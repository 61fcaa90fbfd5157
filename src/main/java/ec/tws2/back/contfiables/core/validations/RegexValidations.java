/*
 * Rejects a field value that is null, blank or holds a character outside an allowed set, and
 * throws CustomException naming the field.
 */
package ec.tws2.back.contfiables.core.validations;

import ec.tws2.back.contfiables.core.exceptions.CustomException;

import java.util.regex.Pattern;

import org.springframework.stereotype.Service;

@Service
public class RegexValidations {

	/**
	 * Allows letters, decimal digits, space and the characters . , - _ / # ( ). Because matches()
	 * needs the whole string to fit, "Av. 5" passes and "a;b" fails.
	 */
	private static final Pattern PERMITIDOS = Pattern.compile("[\\p{L}\\p{Nd} .,\\-_/#()]+");

	public void validateInput(String valor, String campo) {
		if (valor == null || valor.isBlank() || !PERMITIDOS.matcher(valor).matches())
			throw new CustomException("El campo " + campo + " está vacío o contiene caracteres no permitidos");
	}
}
