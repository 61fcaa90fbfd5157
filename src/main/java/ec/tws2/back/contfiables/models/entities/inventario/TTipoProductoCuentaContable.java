/*
 * Maps each row of t_tipo_producto_cuenta_contable to an object that ties one TTipoProducto to one
 * TCuentaContable and carries a free-text referencia; Lombok generates the getters, setters and
 * both constructors.
 */
package ec.tws2.back.contfiables.models.entities.inventario;

import ec.tws2.back.contfiables.models.entities.integracion.TCuentaContable;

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

@Entity
@Table(name = "t_tipo_producto_cuenta_contable")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class TTipoProductoCuentaContable {

    /**
     * IDENTITY lets the database assign the key on insert, so id stays null until the entity is
     * persisted.
     */
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    private Long id;

    @Column(name = "referencia")
    private String referencia;

    /**
     * Many-to-one, so several rows may point at the same account or product type.
     */
    @ManyToOne
    @JoinColumn(name = "id_cuenta_contable")
    private TCuentaContable cuentaContable;

    @ManyToOne
    @JoinColumn(name = "id_tipo_producto")
    private TTipoProducto tipoProducto;

}
