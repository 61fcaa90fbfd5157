/*
 * Manages links between products and components. It lists the assigned components, creates a link
 * when both sides exist, and removes a link by marking it inactive instead of deleting it.
 */
package ec.tws2.back.contfiables.services.impl;

import ec.tws2.back.contfiables.core.exceptions.Transaccion;
import ec.tws2.back.contfiables.models.domain.RespSimple;
import ec.tws2.back.contfiables.models.entities.inventario.TComponente;
import ec.tws2.back.contfiables.models.entities.inventario.TProducto;
import ec.tws2.back.contfiables.models.entities.inventario.TProductoComponente;
import ec.tws2.back.contfiables.repositories.inventario.TComponenteDAO;
import ec.tws2.back.contfiables.repositories.inventario.TProductoComponenteDAO;
import ec.tws2.back.contfiables.services.ProductoComponenteService;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class ProductoComponenteServiceImpl implements ProductoComponenteService {

	@Autowired
	private TProductoComponenteDAO productoComponenteDAO;
	@Autowired
	private TComponenteDAO componenteDAO;
	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public ResponseEntity<RespSimple> obtenerComponentesProducto(Long idProducto) {
		// The selection of assigned components is defined by the repository query
		// listarComponentesAsignados.
		return Transaccion.OK("Componentes", productoComponenteDAO.listarComponentesAsignados(idProducto));
	}

	@Override
	public ResponseEntity<RespSimple> vincularComponente(BigDecimal idProducto, BigDecimal idComponente) {
		// The product is loaded through the EntityManager with its BigDecimal key, and the
		// component through its repository.
		TProducto producto = entityManager.find(TProducto.class, idProducto);
		TComponente componente = componenteDAO.findById(idComponente).orElse(null);
		if (producto == null || componente == null)
			return Transaccion.NOTFOUNT("No encontrado");
		// Every call saves a new link row; an existing link for the same pair is not looked up
		// first.
		TProductoComponente vinculo = new TProductoComponente();
		vinculo.setIdProducto(producto);
		vinculo.setIdComponente(componente);
		return Transaccion.OK("Componente vinculado", productoComponenteDAO.save(vinculo));
	}

	@Override
	public ResponseEntity<RespSimple> eliminarVinculacion(Long idVinculacion) {
		TProductoComponente vinculo = productoComponenteDAO.findById(idVinculacion).orElse(null);
		if (vinculo == null)
			return Transaccion.NOTFOUNT("Vinculación no encontrada");
		// This is a soft delete: the row stays, marked inactive with a fresh updatedAt.
		vinculo.setActivo(false);
		vinculo.setUpdatedAt(LocalDateTime.now());
		productoComponenteDAO.save(vinculo);
		// Success is reported with the CREATED response rather than OK.
		return Transaccion.CREATED("Vinculación eliminada");
	}
}
