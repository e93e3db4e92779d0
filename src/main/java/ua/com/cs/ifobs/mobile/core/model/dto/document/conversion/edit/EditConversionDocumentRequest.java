package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class EditConversionDocumentRequest implements CommonRequest {

    @Element(name = "Document", type = EditConversionDocumentDTOImpl.class, required = false)
    public EditConversionDocumentDTO document;

    public EditConversionDocumentRequest() {
    }
}
