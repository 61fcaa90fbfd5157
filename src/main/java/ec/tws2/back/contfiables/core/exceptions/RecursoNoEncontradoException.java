/*
 * Unchecked exception that carries only a message for a resource lookup that finds nothing.
 */
package ec.tws2.back.contfiables.core.exceptions;

public class RecursoNoEncontradoException extends RuntimeException  { 

	private static final long serialVersionUID = 1L;
	
	public RecursoNoEncontradoException(String mensaje) { 
		super(mensaje); 
	} 
}
