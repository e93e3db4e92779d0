package ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class SmsAttemptRequestImpl implements SmsAttemptRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "CodeHash", required = false)
    public String codeHash;

    public SmsAttemptRequestImpl() {
    }

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String getDocumentType() {
        return documentType;
    }

    @Override
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public String getCodeHash() {
        return codeHash;
    }

    @Override
    public void setCodeHash(String codeHash) {
        this.codeHash = codeHash;
    }
}
