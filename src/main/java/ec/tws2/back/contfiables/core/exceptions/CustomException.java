/*
 * Unchecked exception that carries only a message for business-rule failures.
 */
package ec.tws2.back.contfiables.core.exceptions;

public class CustomException extends RuntimeException  { 

	private static final long serialVersionUID = 1L;
	
	public CustomException(String mensaje) { 
		super(mensaje); 
	} 
}
