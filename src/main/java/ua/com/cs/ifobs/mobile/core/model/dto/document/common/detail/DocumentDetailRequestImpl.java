package ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class DocumentDetailRequestImpl implements DocumentDetailRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    public DocumentDetailRequestImpl() {
    }

    @Override
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }
}
