/*
 * Maps t_producto_componente, a row that ties one TProducto to one TComponente and carries an
 * active flag and creation and update timestamps; Lombok supplies the accessors and constructors.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.time.LocalDateTime;

@Entity
@Table(name = "t_producto_componente", schema = "contfiables")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TProductoComponente {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_producto_componente")
    private Long idProductoComponente;

    @ManyToOne
    @JoinColumn(name = "id_producto")
    private TProducto idProducto;

    @ManyToOne
    @JoinColumn(name = "id_componente")
    private TComponente idComponente;

    /**
     * The no-argument constructor keeps these initializers, so a new row starts active, and
     * createdAt is read from the JVM clock when the object is built, not when it is inserted; the
     * all-arguments constructor replaces both with whatever is passed, including null.
     */
    @Column(name = "activo")
    private Boolean activo = true;

    @Column(name = "created_at")
    private LocalDateTime createdAt = LocalDateTime.now();

    @Column(name = "updated_at")
    private LocalDateTime updatedAt;

}
