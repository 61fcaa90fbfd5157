/*
 * Unchecked exception that carries only a message, paired with the no-clean-data response code.
 */
package ec.tws2.back.contfiables.core.exceptions;

public class CustomExceptionNoCleanData extends RuntimeException  { 

	private static final long serialVersionUID = 1L;
	
	public CustomExceptionNoCleanData(String mensaje) { 
		super(mensaje); 
	} 
}
