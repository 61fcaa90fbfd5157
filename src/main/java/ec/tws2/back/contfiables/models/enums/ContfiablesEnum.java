/*
 * Transaction result codes, each bound to a fixed integer id from 1 to 6 that getId exposes, so
 * the ids do not depend on constant order.
 */
package ec.tws2.back.contfiables.models.enums;

public enum ContfiablesEnum {
    TRANSACCION_OK(1),
    TRANSACCION_ERROR(2),
    TRANSACCION_FIELD_ERROR(3),
    TRANSACCION_ERROR_BUT_NOTCLEAN_FRONT(4),
    TRANSACCION_ENDED_SUBSCRIPTION(5),
    TRANSACCION_XML_MALFORMED(6);

    private final Integer id;

    ContfiablesEnum(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
