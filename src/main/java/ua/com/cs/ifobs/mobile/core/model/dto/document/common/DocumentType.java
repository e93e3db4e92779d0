package ua.com.cs.ifobs.mobile.core.model.dto.document.common;

/**
 * Document type codes of the DocumentsInProcessCommon service.
 */
public enum DocumentType {

    PURCHASE_CONTRACT_DOCUMENT(21);

    private final int code;

    DocumentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
