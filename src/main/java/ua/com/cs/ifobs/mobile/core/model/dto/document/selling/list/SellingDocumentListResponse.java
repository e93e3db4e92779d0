package ua.com.cs.ifobs.mobile.core.model.dto.document.selling.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.SellingDocumentDTO;

@Root(name = "Response", strict = false)
public class SellingDocumentListResponse extends AbstractCommonResponse
        implements CommonListResponse<SellingDocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = SellingDocumentDTO.class, required = false)
    @Path("Parameters")
    public List<SellingDocumentDTO> list;

    public SellingDocumentListResponse() {
    }

    @Override
    public List<SellingDocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<SellingDocumentDTO> list) {
        this.list = list;
    }
}
