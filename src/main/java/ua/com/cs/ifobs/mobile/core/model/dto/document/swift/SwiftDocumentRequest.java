package ua.com.cs.ifobs.mobile.core.model.dto.document.swift;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SwiftDocumentRequest implements CommonRequest {

    @Element(name = "Document", type = EditSwiftDocumentDTOImpl.class, required = false)
    public EditSwiftDocumentDTO document;

    public SwiftDocumentRequest() {
    }
}
