package ua.com.cs.ifobs.mobile.core.model.dto.payment.template;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Saves the document as a payment template named templateName.
 */
@Root(name = "Parameters")
public class DocumentTemplateRequest implements CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "TemplateName", required = false)
    public String templateName;

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getTemplateName() {
        return templateName;
    }
}
