/*
 * Contract that finds one request by voucher number within a single client.
 */
package ec.tws2.back.contfiables.services;

import ec.tws2.back.contfiables.models.entities.integracion.TPeticion;

public interface PeticionService {

    TPeticion obtenerPeticionPorNumeroComprobanteYidCliente(String numeroComprobante, Long idCliente);
}
