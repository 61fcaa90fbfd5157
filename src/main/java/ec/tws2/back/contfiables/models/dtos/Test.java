/*
 * Spring repository that lists one client's products through a named-parameter JDBC query, joining
 * each product to its unit of measure. Each result row is mapped by hand into a ProductoListDTO.
 */
package ec.tws2.back.contfiables.models.dtos;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class Test {

	@Autowired
	NamedParameterJdbcTemplate template;
	
	public List<ProductoListDTO> obtenerDatos(Long idCliente) {
	    // The comma join plus the id_unidad_medida condition acts as an inner join, so a product
	    // with no matching unit row is left out. The row mapper reads columns by these aliases, so
	    // any rename here must match there.
	    String sql = "select tp.id_producto as idProducto, tp.codigo , tp.nombre_producto as nombre, tp.precio_unitario as precio, tum.abreviatura , tp.activo, tp.inventariable, tp.stock "
	            + " from contfiables.t_producto tp, contfiables.t_unidad_medida tum "
	            + " where tp.id_unidad_medida = tum.id_unidad_medida and tp.id_cliente = :idCliente ";

	    MapSqlParameterSource parametros = new MapSqlParameterSource();
	    // A null idCliente makes the condition compare against NULL, which matches no row, so the
	    // list comes back empty.
	    parametros.addValue("idCliente", idCliente);

	    // The lambda runs once per row, and no rows yields an empty list. tarifaIva and bodega are
	    // never set here.
	    return template.query(sql, parametros, (rs, rowNum) -> {
	        ProductoListDTO dto = new ProductoListDTO();
	        dto.setId(rs.getBigDecimal("idProducto"));
	        dto.setCodigo(rs.getString("codigo"));
	        dto.setNombreProducto(rs.getString("nombre"));
	        dto.setPrecio(rs.getBigDecimal("precio"));
	        dto.setUnidadM(rs.getString("abreviatura"));
	        // JDBC getBoolean returns false for SQL NULL, so a null flag shows as false, while
	        // getBigDecimal keeps NULL as null.
	        dto.setActivo(rs.getBoolean("activo"));
	        dto.setInventariable(rs.getBoolean("inventariable"));
	        dto.setStock(rs.getBigDecimal("stock"));
	        return dto;
	    });
	}

}
