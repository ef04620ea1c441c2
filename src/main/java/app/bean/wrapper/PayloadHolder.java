/*
 * Carries an integer type code plus an optional index and payload; the three constructors set one,
 * two or all three fields, and any field left unset stays 0 or null.
 */
package app.bean.wrapper;

public class PayloadHolder {
    public int typeCode;
    public int index;
    public Object payload;

    public PayloadHolder(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public Object getPayload() {
        return payload;
    }

    public int getIndex() {
        return index;
    }

    public PayloadHolder(int typeCode, int index) {
        this.typeCode = typeCode;
        this.index = index;
    }

    public PayloadHolder(int typeCode, int index, Object payload) {
        this.typeCode = typeCode;
        this.index = index;
        this.payload = payload;
    }
}
