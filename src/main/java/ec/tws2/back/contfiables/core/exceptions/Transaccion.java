/*
 * Static factories that build the HTTP responses the back end returns. Each one pairs a
 * ContfiablesEnum code, which goes in the RespSimple body, with an HTTP status. Callers pick the
 * factory by outcome and never build the body themselves. The body code and the HTTP status vary
 * separately: several error factories share TRANSACCION_ERROR but differ only in status (400, 404
 * or 500).
 */
package ec.tws2.back.contfiables.core.exceptions;

import ec.tws2.back.contfiables.feignClient.models.ErrorResponse;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.enums.ContfiablesEnum;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

public class Transaccion {

	public static ResponseEntity<RespSimple> EXISTS(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ERROR.getId(), mensaje), HttpStatus.BAD_REQUEST);
	}

	public static ResponseEntity<RespSimple> CONTAINS_FIELD_ERRORS(Object data){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_FIELD_ERROR.getId(), "Uno o varios campos contienen errores.", data), HttpStatus.NOT_ACCEPTABLE);
	}

	public static ResponseEntity<RespSimple> CUSTOM_EXCEPTION(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ERROR.getId(), mensaje), HttpStatus.BAD_REQUEST);
	}
	
	/**
	 * The statusCode argument only goes into the ErrorResponse body, and the HTTP status is always
	 * 400. Both boolean flags are always false here.
	 */
	public static ResponseEntity<?> CUSTOM_EXCEPTION_SIGN(int statusCode, String mensaje){
		return new ResponseEntity<>(new ErrorResponse(statusCode, false, false, mensaje), HttpStatus.BAD_REQUEST);
	}

	/**
	 * Same 400 status as CUSTOM_EXCEPTION, but with a separate code that lets the client tell this
	 * case apart.
	 */
	public static ResponseEntity<RespSimple> CUSTOM_EXCEPTION_NO_CLEAN_DATA(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ERROR_BUT_NOTCLEAN_FRONT.getId(), mensaje), HttpStatus.BAD_REQUEST);
	}

	public static ResponseEntity<RespSimple> ERROR(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ERROR.getId(), mensaje), HttpStatus.INTERNAL_SERVER_ERROR);
	}
	
	public static ResponseEntity<RespSimple> NOTFOUNT(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ERROR.getId(), mensaje), HttpStatus.NOT_FOUND);
	}
	
	public static ResponseEntity<RespSimple> CREATED(String mensaje){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_OK.getId(), mensaje), HttpStatus.CREATED);
	}

	/**
	 * The subscription-ended case is sent as 200, so clients must read the body code to see it;
	 * data is passed through unchanged.
	 */
	public static ResponseEntity<RespSimple> ENDED_SUBSCRIPTION(String mensaje, Object data){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_ENDED_SUBSCRIPTION.getId(), mensaje, data),	HttpStatus.OK);
	}
	
	/**
	 * A success with data is sent as 201 CREATED, the same status as CREATED, not 200.
	 */
	public static ResponseEntity<RespSimple> OK(String mensaje, Object data){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_OK.getId(), mensaje, data),	HttpStatus.CREATED);
	}

	/**
	 * A malformed-XML result also goes out as 201, with its own body code and the given data, so
	 * only the code marks it as a failure.
	 */
	public static ResponseEntity<RespSimple> XML_MALFORMED(String mensaje, Object data){
		return new ResponseEntity<>(new RespSimple(ContfiablesEnum.TRANSACCION_XML_MALFORMED.getId(), mensaje, data),	HttpStatus.CREATED);
	}
}
