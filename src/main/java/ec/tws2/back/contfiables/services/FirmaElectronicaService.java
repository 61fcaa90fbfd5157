/*
 * Contract for electronic signature certificates: storing an uploaded signature file, reading
 * expiry dates from P12 files and reporting expiry per client.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.domain.FileSignature;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.dtos.CertVencimiento;
import ec.tws2.back.contfiables.models.dtos.FirmaCaducidadContfiablesDTO;

import java.util.Date;
import java.util.List;

import org.springframework.http.ResponseEntity;

public interface FirmaElectronicaService {

    RespSimple almacenarArchivo(FileSignature fileSignature);

    public List<CertVencimiento> listarFechasTodas();
    /**
     * Reads the expiry date from the named P12 file, which can only be opened with its password.
     */
    public Date obtenerFechaCaducidadP12(String nombreArchivoP12, String contrasenia);
    public int persistirTodasLasFechasCaducidad();
    FirmaCaducidadContfiablesDTO obtenerCaducidadPorIdCliente(Long idCliente);
    /**
     * Unlike the DTO lookup above, this one wraps its per-client answer in a RespSimple HTTP
     * response.
     */
    ResponseEntity<RespSimple> getAlertaCaducidadFirma(Long idCliente);

}
