package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.create;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentDTOImpl;

@Root(name = "Parameters")
public class CreateConversionDocumentRequest implements CommonRequest {

    @Element(name = "Document", type = EditConversionDocumentDTOImpl.class, required = false)
    public EditConversionDocumentDTO document;

    public CreateConversionDocumentRequest() {
    }
}
