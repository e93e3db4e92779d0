// Stand-in for DsLib's X.500 name attribute list: the attribute types the request builder uses, with their OIDs.
package dslib.internal.asn.x500.names;

public enum DnAttribute {
    TITLE("2.5.4.12"),
    COUNTRY("2.5.4.6"),
    SURNAME("2.5.4.4"),
    MIDDLE_NAME("2.5.4.42"),
    STATE("2.5.4.8"),
    LOCALITY("2.5.4.7"),
    COMMON_NAME("2.5.4.3"),
    ORGANIZATION("2.5.4.10"),
    ORG_UNIT("2.5.4.11"),
    EMAIL("1.2.840.113549.1.9.1"),
    SERIAL_NUMBER("2.5.4.5");

    private final String oid;

    DnAttribute(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }
}
