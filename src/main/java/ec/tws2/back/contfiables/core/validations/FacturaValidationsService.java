/*
 * Checks run before an invoice is issued, and finds or records its buyer.
 * validarParametrosYsuscripcion resolves the issuer's username from the RUC. It then asks
 * SuscripcionContfiablesService to validate the subscription and add one to its sequence, and
 * checks that the warehouse and point of sale ids are set and exist. validarAdquiriente updates an
 * existing buyer or creates a new one from the invoice data. Every failure is thrown as
 * CustomExceptionNoCleanData, so callers get one exception type whose message is the text for the
 * user.
 */
package ec.tws2.back.contfiables.core.validations;

import ec.tws2.back.contfiables.core.exceptions.CustomExceptionNoCleanData;
import ec.tws2.back.contfiables.models.domain.DatosFactura;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.cliente.TAdquiriente;
import ec.tws2.back.contfiables.models.entities.cliente.TTipoAdquiriente;
import ec.tws2.back.contfiables.models.entities.cliente.TTipoIdentificacion;
import ec.tws2.back.contfiables.models.enums.ContfiablesEnum;
import ec.tws2.back.contfiables.repositories.cliente.TAdquirenteDAO;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.repositories.cliente.TTipoAdquirienteDAO;
import ec.tws2.back.contfiables.repositories.integracion.TPuntoVentaDAO;
import ec.tws2.back.contfiables.repositories.inventario.TBodegaDAO;
import ec.tws2.back.contfiables.services.AdquirienteService;
import ec.tws2.back.contfiables.services.SuscripcionContfiablesService;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FacturaValidationsService {
	
	@Autowired
	private TClienteDAO clienteDAO;
	@Autowired
	private TBodegaDAO bodegaDAO;
	@Autowired
	private SuscripcionContfiablesService suscripcionService;
	@Autowired
	private TPuntoVentaDAO puntoVentaDAO;
	@Autowired
	private AdquirienteService adquirienteService;
	@Autowired
	private TAdquirenteDAO tAdquirenteDAO;
	@Autowired
	private TTipoAdquirienteDAO tTipoAdquirienteDAO;
	
	/**
	 * The steps run in a fixed order and stop at the first failure. The subscription sequence is
	 * incremented before the warehouse and point of sale checks, so a request rejected by those
	 * checks has already changed it. It returns true when every check passes.
	 */
	public Boolean validarParametrosYsuscripcion(DatosFactura datosFacturas) {
		// Validar usuario existe
		String username = clienteDAO.getUsernameByIdentificacion(datosFacturas.getRuc());
		// A null username means no client is linked to that identification, so every later step,
		// which is keyed by username, is skipped.
		if(username == null) 
			throw new CustomExceptionNoCleanData("No existe un contribuyente con esa identificación");
		// Validar caducidad de suscripción
		RespSimple validarSuscripcion = suscripcionService.validarSuscripcionCliente(username).getBody();
		// Only the TRANSACCION_ERROR code counts as a failure, and any other code goes on. When
		// the body is present, its message goes through to the caller unchanged.
		if(validarSuscripcion == null || validarSuscripcion.getCodigo().equals(ContfiablesEnum.TRANSACCION_ERROR.getId()))
			throw new CustomExceptionNoCleanData(validarSuscripcion != null ? validarSuscripcion.getMensaje() : "Error al validar suscripción");
		// Sumar una secuencia a la suscripción contfiables
		RespSimple sumarSecuenciaSuscripcion = suscripcionService.actualizarSecuenciaSuscripcion(username).getBody();
		// The same rule applies to the sequence update: a null body or TRANSACCION_ERROR stops
		// issuing, with a fallback message when there is no body.
		if(sumarSecuenciaSuscripcion == null || sumarSecuenciaSuscripcion.getCodigo().equals(ContfiablesEnum.TRANSACCION_ERROR.getId()))
			throw new CustomExceptionNoCleanData(sumarSecuenciaSuscripcion != null ? sumarSecuenciaSuscripcion.getMensaje() : "Error al actualizar secuencia de suscripción");
		// Zero counts the same as a missing id, so an id of 0 fails here before any existence
		// query.
		if(datosFacturas.getIdBodega() == null || datosFacturas.getIdBodega().longValue() == 0L)
			throw new CustomExceptionNoCleanData("Error al generar factura, la bodega es requerida");
		if(datosFacturas.getIdPuntoVenta() == null || datosFacturas.getIdPuntoVenta().longValue() == 0L)
			throw new CustomExceptionNoCleanData("Error al generar la factura, el punto de venta es requerido");
		// Both existence queries run before either result is checked. A missing warehouse is
		// reported before a missing point of sale.
		Boolean bodega = bodegaDAO.existsByIdBodega(datosFacturas.getIdBodega());
		Boolean puntoEmision = puntoVentaDAO.existsByIdPuntoVenta(datosFacturas.getIdPuntoVenta());
		if(!bodega)
			throw new CustomExceptionNoCleanData("Error al generar factura, la bodega seleccionada no existe");
		if(!puntoEmision)
			throw new CustomExceptionNoCleanData("Error al generar factura, el punto de venta seleccionado no existe");
		return true;
	}

	/**
	 * Any exception inside this method, including a failed Optional.get or a failed save, is
	 * replaced by one generic message, and the original cause is dropped.
	 */
	public TAdquiriente validarAdquiriente(DatosFactura datosFacturas, TTipoIdentificacion  tipoIdentificacion ) {
		try {
			if ( adquirienteService.existeAdquiriente(datosFacturas.getIdentificacionComprador())) {				
				// This relies on existeAdquiriente and findByIdentificacion agreeing. If the
				// lookup comes back empty, get throws, and the catch turns that into the generic
				// error.
				TAdquiriente t_Adquiriente = tAdquirenteDAO.findByIdentificacion(datosFacturas.getIdentificacionComprador()).get();
				// Solo actualizo si no es consumidor final
				if (!t_Adquiriente.getIdentificacion().equals("9999999999999")) {
					// The stored buyer is overwritten with the invoice's contact data and
					// identification type. The discount is reset to 0 each time.
					t_Adquiriente.setIdentificacion(datosFacturas.getIdentificacionComprador());
					t_Adquiriente.setRazonSocial(datosFacturas.getRazonSocialComprador());
					t_Adquiriente.setDireccion(datosFacturas.getDireccionComprador());
					t_Adquiriente.setTelefono(datosFacturas.getTelefonoComprador());
					t_Adquiriente.setEmailAdquiriente(datosFacturas.getEmailComprador());
					t_Adquiriente.setIdTipoIdentificacion(tipoIdentificacion);
					t_Adquiriente.setDescuento(0);
					return tAdquirenteDAO.save(t_Adquiriente);
				} else {
					// The stored record is returned untouched, so invoice data cannot change it.
					return t_Adquiriente; // Si es consumidor, no actualizo sino solo pido el objeto y retorno
				}
				
			}else {
				// Si no existe, lo registro
				TAdquiriente t_Adquiriente = new TAdquiriente();
				// New buyers are always given the buyer type with id 1. If that row is missing,
				// get throws and creation fails with the generic message.
				TTipoAdquiriente t_TipoAdquiriente = tTipoAdquirienteDAO.findById(new BigDecimal("1")).get();
				t_Adquiriente.setIdTipoIdentificacion(tipoIdentificacion);
				t_Adquiriente.setIdentificacion(datosFacturas.getIdentificacionComprador());
				t_Adquiriente.setRazonSocial(datosFacturas.getRazonSocialComprador());
				t_Adquiriente.setDireccion(datosFacturas.getDireccionComprador());
				t_Adquiriente.setTelefono(datosFacturas.getTelefonoComprador());
				t_Adquiriente.setEmailAdquiriente(datosFacturas.getEmailComprador());
				// New buyers start with a discount of 0, the same value an update sets.
				t_Adquiriente.setDescuento(0);
				t_Adquiriente.setIdTipoAdquiriente(t_TipoAdquiriente);
				return tAdquirenteDAO.save(t_Adquiriente);
			}			
		} catch (Exception e) {
			throw new CustomExceptionNoCleanData("Error al registrar el nuevo adquiriente de la factura");
		}
	}

}
