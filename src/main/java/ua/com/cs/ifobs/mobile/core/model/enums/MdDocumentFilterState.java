/*
 * Multi-sign document filter states, each tied to an integer code, and serializable through GWT
 * RPC and Java. The codes are distinct, so a code lookup finds at most one constant. ALL and
 * UNKNOWN take the negative codes -1 and -2. Lookups by code throw on a miss, and lookups by name
 * fall back to UNKNOWN.
 */
package ua.com.cs.ifobs.mobile.core.model.enums;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public enum MdDocumentFilterState implements Serializable, IsSerializable {

    NOT_ALL_SIGNS(7),
    NOT_ALL_SIGNS_FOR_FIRST_SIGN(18),
    NOT_ALL_SIGNS_FOR_SECOND_SIGN(19),
    ENTERED(1),
    ACCEPTED(2),
    APPROVED(3),
    REJECTED(4),
    POSTPONED(5),
    DELETED(8),
    NA(9),
    ALL(-1),
    UNKNOWN(-2);

    public int code;

    MdDocumentFilterState(int code) {
        this.code = code;
    }

    /**
     * Scans values() in declaration order; any code not listed, for example 6, throws
     * IllegalArgumentException.
     */
    static public MdDocumentFilterState getByCode(int code) {
        for (MdDocumentFilterState operationState : MdDocumentFilterState.values()) {
            if (operationState.getCode() == code) {
                return operationState;
            }
        }
        throw new IllegalArgumentException("No DocumentFilterState for " + code);
    }

    /**
     * Compares the exact, case-sensitive constant name, so "entered" or null both return UNKNOWN
     * rather than throwing.
     */
    public static MdDocumentFilterState getByName(String name) {
        for (MdDocumentFilterState operationState : MdDocumentFilterState.values()) {
            if (operationState.name().equals(name)) {
                return operationState;
            }
        }
        return UNKNOWN;
    }

    /**
     * Builds a new list on each call holding every constant except UNKNOWN in declaration order,
     * so ALL stays in and the result has eleven entries.
     */
    public static List<MdDocumentFilterState> getFilterList() {
        List<MdDocumentFilterState> list = new ArrayList();
        for (MdDocumentFilterState operationState : MdDocumentFilterState.values()) {
            if (MdDocumentFilterState.UNKNOWN != operationState) {
                list.add(operationState);
            }
        }
        return list;
    }

    public int getCode() {
        return code;
    }
}
