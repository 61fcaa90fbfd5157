package ec.tws2.back.contfiables.models.entities.proveedor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import ec.tws2.back.contfiables.models.entities.cliente.TCliente;
import ec.tws2.back.contfiables.models.entities.cliente.TTipoIdentificacion;
import ec.tws2.back.contfiables.models.entities.facturacion.TFormaPago;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class TProveedor.
 */
@Entity
@Table(name = "t_proveedor")
public class TProveedor implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** The id proveedor. */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id_proveedor")
    private Long idProveedor;

    /** The identificacion. */
    @Column(name = "identificacion", length = 15)
    private String identificacion;

    /** The codigo. */
    @Column(name = "codigo", length = 20)
    private String codigo;

    /** The nombre. */
    @Column(name = "nombre", length = 200)
    private String nombre;

    /** The telefono. */
    @Column(name = "telefono", length = 15)
    private String telefono;

    /** The razon social. */
    @Column(name = "razon_social", length = 200)
    private String razonSocial;

    /** The direccion. */
    @Column(name = "direccion", length = 400)
    private String direccion;

    /** The ciudad. */
    @Column(name = "ciudad", length = 100)
    private String ciudad;

    /** The activo. */
    @Column(name = "activo")
    private Boolean activo;

    /** The email. */
    @Column(name = "email", length = 100)
    private String email;

    /**
     * Links are stored in t_pago_proveedor, one row per proveedor and forma de pago pair. The pair
     * is declared unique, so the same TFormaPago must not appear twice in the list; where the
     * table carries that constraint, a duplicate makes the link insert fail on flush. LAZY loading
     * means the list is read on first access, which needs an open persistence context. The list
     * starts empty, so it is null only if a setter or constructor put null in it.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
            name = "t_pago_proveedor",
            joinColumns = @JoinColumn(name = "id_proveedor"),
            inverseJoinColumns = @JoinColumn(name = "id_forma_pago"),
            uniqueConstraints = { @UniqueConstraint(columnNames = { "id_proveedor", "id_forma_pago" }) }
        )
        private List<TFormaPago> formasPago = new ArrayList<TFormaPago>();

    /** The cliente. */
    @ManyToOne
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    @JoinColumn(name = "id_cliente")
    private TCliente cliente;

    /** The categoria proveedor. */
    @ManyToOne
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    @JoinColumn(name = "id_categoria_proveedor")
    private TCategoriaProveedor categoriaProveedor;

    /** The tipo identificacion. */
    @ManyToOne
    @JoinColumn(name = "id_tipo_identificacion")
    private TTipoIdentificacion tipoIdentificacion;

    /**
     * Gets the id proveedor.
     *
     * @return the id proveedor
     */
    public Long getIdProveedor() {
        return idProveedor;
    }

    /**
     * Gets the identificacion.
     *
     * @return the identificacion
     */
    public String getIdentificacion() {
        return identificacion;
    }

    /**
     * Gets the codigo.
     *
     * @return the codigo
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Gets the nombre.
     *
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Gets the telefono.
     *
     * @return the telefono
     */
    public String getTelefono() {
        return telefono;
    }

    /**
     * Gets the razon social.
     *
     * @return the razon social
     */
    public String getRazonSocial() {
        return razonSocial;
    }

    /**
     * Gets the direccion.
     *
     * @return the direccion
     */
    public String getDireccion() {
        return direccion;
    }

    /**
     * Gets the ciudad.
     *
     * @return the ciudad
     */
    public String getCiudad() {
        return ciudad;
    }

    /**
     * Gets the activo.
     *
     * @return the activo
     */
    public Boolean getActivo() {
        // May be null; activo is a Boolean wrapper and no constructor here gives it a default.
        return activo;
    }

    /**
     * Gets the email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Gets the formas pago.
     *
     * @return the formas pago
     */
    public List<TFormaPago> getFormasPago() {
        // Returns the live list, not a copy; adding or removing entries changes the links saved
        // for a managed entity.
        return formasPago;
    }

    /**
     * Gets the cliente.
     *
     * @return the cliente
     */
    public TCliente getCliente() {
        return cliente;
    }

    /**
     * Gets the categoria proveedor.
     *
     * @return the categoria proveedor
     */
    public TCategoriaProveedor getCategoriaProveedor() {
        return categoriaProveedor;
    }

    /**
     * Gets the tipo identificacion.
     *
     * @return the tipo identificacion
     */
    public TTipoIdentificacion getTipoIdentificacion() {
        return tipoIdentificacion;
    }

    /**
     * Sets the id proveedor.
     *
     * @param idProveedor the new id proveedor
     */
    public void setIdProveedor(final Long idProveedor) {
        this.idProveedor = idProveedor;
    }

    /**
     * Sets the identificacion.
     *
     * @param identificacion the new identificacion
     */
    public void setIdentificacion(final String identificacion) {
        // The length 15 in the column mapping only shapes the schema; nothing here checks length,
        // so longer values reach the database unchanged.
        this.identificacion = identificacion;
    }

    /**
     * Sets the codigo.
     *
     * @param codigo the new codigo
     */
    public void setCodigo(final String codigo) {
        this.codigo = codigo;
    }

    /**
     * Sets the nombre.
     *
     * @param nombre the new nombre
     */
    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    /**
     * Sets the telefono.
     *
     * @param telefono the new telefono
     */
    public void setTelefono(final String telefono) {
        this.telefono = telefono;
    }

    /**
     * Sets the razon social.
     *
     * @param razonSocial the new razon social
     */
    public void setRazonSocial(final String razonSocial) {
        this.razonSocial = razonSocial;
    }

    /**
     * Sets the direccion.
     *
     * @param direccion the new direccion
     */
    public void setDireccion(final String direccion) {
        this.direccion = direccion;
    }

    /**
     * Sets the ciudad.
     *
     * @param ciudad the new ciudad
     */
    public void setCiudad(final String ciudad) {
        this.ciudad = ciudad;
    }

    /**
     * Sets the activo.
     *
     * @param activo the new activo
     */
    public void setActivo(final Boolean activo) {
        this.activo = activo;
    }

    /**
     * Sets the email.
     *
     * @param email the new email
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Sets the formas pago.
     *
     * @param formasPago the new formas pago
     */
    public void setFormasPago(final List<TFormaPago> formasPago) {
        // Replaces the list reference; passing null makes getFormasPago return null.
        this.formasPago = formasPago;
    }

    /**
     * Sets the cliente.
     *
     * @param cliente the new cliente
     */
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    public void setCliente(final TCliente cliente) {
        // The setter repeats the field's ignore list so the same client properties are skipped
        // when reading JSON; keep both lists identical.
        this.cliente = cliente;
    }

    /**
     * Sets the categoria proveedor.
     *
     * @param categoriaProveedor the new categoria proveedor
     */
    @JsonIgnoreProperties({ "clave", "ciudad", "telefono", "idTipoIdentificacion", "emailCliente", "user",
			"archivoFirma", "claveFirma", "logo", "identification", "nombres", "apellidos" })
    public void setCategoriaProveedor(final TCategoriaProveedor categoriaProveedor) {
        this.categoriaProveedor = categoriaProveedor;
    }

    /**
     * Sets the tipo identificacion.
     *
     * @param tipoIdentificacion the new tipo identificacion
     */
    public void setTipoIdentificacion(final TTipoIdentificacion tipoIdentificacion) {
        this.tipoIdentificacion = tipoIdentificacion;
    }

    /**
     * Instantiates a new t proveedor.
     */
    public TProveedor() {
        // JPA needs this no-argument constructor; formasPago starts as an empty list and every
        // other field as null.
        super();
    }

    /**
     * Instantiates a new t proveedor.
     *
     * @param idProveedor the id proveedor
     * @param identificacion the identificacion
     * @param codigo the codigo
     * @param nombre the nombre
     * @param telefono the telefono
     * @param razonSocial the razon social
     * @param direccion the direccion
     * @param ciudad the ciudad
     * @param activo the activo
     * @param email the email
     * @param formasPago the formas pago
     * @param cliente the cliente
     * @param categoriaProveedor the categoria proveedor
     * @param tipoIdentificacion the tipo identificacion
     */
    public TProveedor(final Long idProveedor, final String identificacion, final String codigo, final String nombre,
            final String telefono, final String razonSocial, final String direccion, final String ciudad,
            final Boolean activo, final String email, final List<TFormaPago> formasPago, final TCliente cliente, final TCategoriaProveedor categoriaProveedor,
            final TTipoIdentificacion tipoIdentificacion) {
        super();
        // Pass a null id for a new row; the database assigns it on insert.
        this.idProveedor = idProveedor;
        this.identificacion = identificacion;
        this.codigo = codigo;
        this.nombre = nombre;
        this.telefono = telefono;
        this.razonSocial = razonSocial;
        this.direccion = direccion;
        this.ciudad = ciudad;
        this.activo = activo;
        this.email = email;
        // Stores the caller's list itself, so later changes through either reference are shared;
        // null replaces the empty default.
        this.formasPago = formasPago;
        this.cliente = cliente;
        this.categoriaProveedor = categoriaProveedor;
        this.tipoIdentificacion = tipoIdentificacion;
    }
}
