/*
 * Contract that processes a return for the request with the given id.
 */
package ec.tws2.back.contfiables.services;

public interface ReversoService {

    void procesarDevolucion(Integer idSolicitud);
}
