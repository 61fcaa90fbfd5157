/*
 * Turns three exception types thrown in the controllers or services into RespSimple responses.
 * Each one's message is passed to a factory method of Transaccion, which is referenced without an
 * import and so sits in this same package.
 */
package ec.tws2.back.contfiables.core.exceptions;

import ec.tws2.back.contfiables.models.domain.RespSimple;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class ExceptionsHandler {

	/**
	 * Each handler passes only the exception message on; the stack trace is not included in the
	 * response.
	 */
	@ExceptionHandler(CustomException.class)
	public ResponseEntity<RespSimple> customException(CustomException e) {
		return Transaccion.CUSTOM_EXCEPTION(e.getMessage());
	}

	@ExceptionHandler(CustomExceptionNoCleanData.class)
	public ResponseEntity<RespSimple> customExceptionNoCleanData(CustomExceptionNoCleanData e) {
		return Transaccion.CUSTOM_EXCEPTION_NO_CLEAN_DATA(e.getMessage());
	}

	/**
	 * This is where PeticionController's not-found case ends up.
	 */
	@ExceptionHandler(RecursoNoEncontradoException.class)
	public ResponseEntity<RespSimple> recursoNoEncontrado(RecursoNoEncontradoException e) {
		return Transaccion.NOTFOUNT(e.getMessage());
	}
}
