package ec.tws2.back.contfiables.models.entities.proveedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

/**
 * The Class TCategoriaProveedor.
 */
@Entity
@Table(name = "t_categoria_proveedor")
public class TCategoriaProveedor{

    /** The id categoria proveedor. */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_categoria_proveedor", nullable = false)
    private Long idCategoriaProveedor;

    /** The abreviatura. */
    @Column(name = "abreviatura", length = 10)
    private String abreviatura;

    /** The descripcion. */
    @Column(name = "descripcion", length = 100)
    private String descripcion;

    /** The activo. */
    @Column(name = "activo")
    private boolean activo;

    /** The cliente. */
    @ManyToOne
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    @JoinColumn(name = "id_cliente")
    private TCliente cliente;

    /**
     * Gets the id categoria proveedor.
     *
     * @return the id categoria proveedor
     */
    public Long getIdCategoriaProveedor() {
        // Null until the row is inserted; the database fills it through the identity column.
        return this.idCategoriaProveedor;
    }

    /**
     * Gets the abreviatura.
     *
     * @return the abreviatura
     */
    public String getAbreviatura() {
        return this.abreviatura;
    }

    /**
     * Gets the descripcion.
     *
     * @return the descripcion
     */
    public String getDescripcion() {
        return this.descripcion;
    }

    /**
     * Checks if is activo.
     *
     * @return true, if is activo
     */
    public boolean isActivo() {
        // activo is a primitive, so it is never null in memory and a new instance starts as false.
        return this.activo;
    }

    /**
     * Gets the cliente.
     *
     * @return the cliente
     */
    public TCliente getCliente() {
        return this.cliente;
    }

    /**
     * Sets the id categoria proveedor.
     *
     * @param idCategoriaProveedor the new id categoria proveedor
     */
    public void setIdCategoriaProveedor(final Long idCategoriaProveedor) {
        this.idCategoriaProveedor = idCategoriaProveedor;
    }

    /**
     * Sets the abreviatura.
     *
     * @param abreviatura the new abreviatura
     */
    public void setAbreviatura(final String abreviatura) {
        this.abreviatura = abreviatura;
    }

    /**
     * Sets the descripcion.
     *
     * @param descripcion the new descripcion
     */
    public void setDescripcion(final String descripcion) {
        this.descripcion = descripcion;
    }

    /**
     * Sets the activo.
     *
     * @param activo the new activo
     */
    public void setActivo(final boolean activo) {
        // Unlike TUnidadMedida and TProveedor, this flag has no null state.
        this.activo = activo;
    }

    /**
     * Sets the cliente.
     *
     * @param cliente the new cliente
     */
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    public void setCliente(final TCliente cliente) {
        // Matches the field's ignore list so the same client properties are skipped when reading
        // JSON; keep both lists identical.
        this.cliente = cliente;
    }

    /**
     * Instantiates a new t categoria proveedor.
     */
    public TCategoriaProveedor() {
        // JPA needs this no-argument constructor; activo starts false and the other fields null.
        super();
    }

    /**
     * Instantiates a new t categoria proveedor.
     *
     * @param idCategoriaProveedor the id categoria proveedor
     * @param abreviatura the abreviatura
     * @param descripcion the descripcion
     * @param activo the activo
     * @param cliente the cliente
     */
    public TCategoriaProveedor(final Long idCategoriaProveedor, final String abreviatura, final String descripcion,
            final boolean activo, final TCliente cliente) {
        super();
        // A non-null id here describes an existing row; for a new one pass null and let the
        // database assign it.
        this.idCategoriaProveedor = idCategoriaProveedor;
        this.abreviatura = abreviatura;
        this.descripcion = descripcion;
        this.activo = activo;
        this.cliente = cliente;
    }

}
