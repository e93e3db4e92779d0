package ua.com.cs.ifobs.mobile.core.model.dto.document.swift.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentDTO;

@Root(name = "Response", strict = false)
public class SwiftDocumentListResponse extends AbstractCommonResponse
        implements CommonListResponse<SwiftDocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = SwiftDocumentDTO.class, required = false)
    @Path("Parameters")
    public List<SwiftDocumentDTO> list;

    public SwiftDocumentListResponse() {
    }

    @Override
    public List<SwiftDocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<SwiftDocumentDTO> list) {
        this.list = list;
    }
}
