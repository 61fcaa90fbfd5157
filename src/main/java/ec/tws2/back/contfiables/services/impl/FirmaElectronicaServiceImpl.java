/*
 * Keeps each client's PKCS#12 signature file under the firma.path directory and reads its
 * certificate expiry. An upload is Base64-decoded to a temporary '.subida' file and opened with
 * the given password. Only then is it moved over the final name, and the client row stores the
 * file name, password and expiry. obtenerFechaCaducidadP12 is the shared reader for the listing,
 * bulk refresh and per-client queries, and formato and estado render its date.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.CustomException;
import ec.tws2.back.contfiables.core.exceptions.RecursoNoEncontradoException;
import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.FileSignature;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.CertVencimiento;
import ec.tws2.back.contfiables.models.dtos.FirmaCaducidadContfiablesDTO;
import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.enums.ContfiablesEnum;
import ec.tws2.back.contfiables.repositories.cliente.TClienteDAO;
import ec.tws2.back.contfiables.services.FirmaElectronicaService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirmaElectronicaServiceImpl implements FirmaElectronicaService {

	@Autowired
	private TClienteDAO clienteDAO;

	@Value("${firma.path}")
	private String path;

	@Override
	@Transactional
	public RespSimple almacenarArchivo(FileSignature fileSignature) {
		TCliente cliente = clienteDAO.findById(fileSignature.getIdCliente()).orElseThrow(() -> new RecursoNoEncontradoException("No existe el cliente"));
		// File names are prefixed with the client id, so client 7 uploading 'firma.p12' is stored
		// as '7_firma.p12'.
		String nombreArchivo = cliente.getIdCliente() + "_" + fileSignature.getNombreArchivo();
		// The upload goes to a separate '.subida' name first, so a bad file or a wrong password
		// never replaces a previously stored signature.
		Path subida = Path.of(path, nombreArchivo + ".subida");
		Date fecha;
		try {
			Files.createDirectories(subida.getParent());
			Files.write(subida, Base64.getDecoder().decode(fileSignature.getArchivo()));
			// Reading the expiry doubles as validation. A wrong password, a corrupt file or a file
			// without a key entry raises CustomException here, and the move below is skipped.
			fecha = obtenerFechaCaducidadP12(nombreArchivo + ".subida", fileSignature.getClave());
			Files.move(subida, Path.of(path, nombreArchivo), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException | CustomException e) {
			// Removes the temporary upload on any caught failure, and the client row is left
			// unchanged.
			subida.toFile().delete();
			return new RespSimple(ContfiablesEnum.TRANSACCION_ERROR.getId(), e.getMessage());
		}
		// The client entity is managed inside this transaction, so these setters are written at
		// commit without an explicit save.
		cliente.setArchivoFirma(nombreArchivo);
		cliente.setClaveFirma(fileSignature.getClave());
		cliente.setFechaCaducidadFirma(fecha);
		return new RespSimple(ContfiablesEnum.TRANSACCION_OK.getId(), "Firma electrónica almacenada", formato(fecha));
	}

	@Override
	public List<CertVencimiento> listarFechasTodas() {
		// Clients whose expiry cannot be read still appear, with estado 'ERROR' and validoHasta
		// left unset, so one bad file does not break the whole listing.
		return clienteDAO.findByArchivoFirmaIsNotNull().stream().map(cliente -> {
			CertVencimiento cert = new CertVencimiento();
			cert.identification = cliente.getIdentification();
			cert.fileName = cliente.getArchivoFirma();
			try {
				Date fecha = obtenerFechaCaducidadP12(cliente.getArchivoFirma(), cliente.getClaveFirma());
				cert.validoHasta = formato(fecha);
				cert.estado = estado(fecha);
			} catch (CustomException e) {
				cert.estado = "ERROR";
			}
			return cert;
		}).toList();
	}

	@Override
	public Date obtenerFechaCaducidadP12(String nombreArchivoP12, String contrasenia) {
		try (InputStream in = Files.newInputStream(Path.of(path, nombreArchivoP12))) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, contrasenia.toCharArray());
			// Returns the expiry of the certificate of the first key entry in alias order;
			// certificate-only entries are skipped.
			for (String alias : Collections.list(ks.aliases()))
				if (ks.isKeyEntry(alias))
					return ((X509Certificate) ks.getCertificate(alias)).getNotAfter();
			throw new CustomException("La firma no contiene una clave");
		} catch (NoSuchFileException e) {
			throw new CustomException("No existe el archivo " + nombreArchivoP12);
		} catch (IOException | GeneralSecurityException e) {
			throw new CustomException("Contraseña incorrecta o archivo inválido");
		}
	}

	@Override
	@Transactional
	public int persistirTodasLasFechasCaducidad() {
		int guardadas = 0;
		for (TCliente cliente : clienteDAO.findByArchivoFirmaIsNotNull()) {
			try {
				cliente.setFechaCaducidadFirma(obtenerFechaCaducidadP12(cliente.getArchivoFirma(), cliente.getClaveFirma()));
				guardadas++;
			} catch (CustomException e) {
			}
		}
		// Counts only clients whose file could be read. Failing clients are skipped and keep their
		// old date, so 10 clients with 2 unreadable files return 8.
		return guardadas;
	}

	@Override
	public FirmaCaducidadContfiablesDTO obtenerCaducidadPorIdCliente(Long idCliente) {
		TCliente cliente = clienteDAO.findById(idCliente).filter(encontrado -> encontrado.getArchivoFirma() != null)
				.orElseThrow(() -> new RecursoNoEncontradoException("Cliente inexistente o sin firma electrónica"));
		Date fecha = obtenerFechaCaducidadP12(cliente.getArchivoFirma(), cliente.getClaveFirma());
		String dia = formato(fecha);
		// Days remaining are computed from the formatted date, so the time of day is dropped. An
		// expiry three days ago gives -3, and an expiry later today gives 0 while estado still
		// reports VIGENTE.
		return new FirmaCaducidadContfiablesDTO(dia, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(dia)), estado(fecha));
	}

	@Override
	public ResponseEntity<RespSimple> getAlertaCaducidadFirma(Long idCliente) {
		return Transaccion.OK("Firma electrónica", obtenerCaducidadPorIdCliente(idCliente));
	}

	private String formato(Date fecha) {
		// A new formatter is made per call because SimpleDateFormat is not thread-safe; it uses
		// the JVM default time zone.
		return new SimpleDateFormat("yyyy-MM-dd").format(fecha);
	}

	private String estado(Date fecha) {
		return fecha.after(new Date()) ? "VIGENTE" : "CADUCADA";
	}
}
