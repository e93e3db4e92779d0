package ua.com.cs.ifobs.mobile.core.model.dto.document;

/**
 * Transfer kinds as source 2 target (A account, C card, D deposit, L loan, S saving account, B budget,
 * T tax, O... another client's), named as the server writes them.
 *
 * PaymentConverter.createDocument switches on ordinal(), so the order of the constants is fixed; the
 * RESERVED_* constants only keep those positions.
 */
public enum TransferType {

    A2A,
    A2D,
    D2A,
    A2L,
    A2C,
    C2C,
    C2D,
    C2OCC,
    A2OCC,
    C2OBC,
    D2C,
    RESERVED_11,
    RESERVED_12,
    RESERVED_13,
    RESERVED_14,
    C2A,
    C2L,
    RESERVED_17,
    C2S,
    S2C,
    RESERVED_20,
    RESERVED_21,
    RESERVED_22,
    RESERVED_23,
    A2OA,
    C2OA,
    A2OBA,
    C2OBA,
    C2B,
    A2B,
    C2T,
    A2T;

    /**
     * The constant whose name is value (as the server writes it), or null.
     */
    public static TransferType findByValue(String value) {
        for (TransferType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
