package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.ConversionDocumentDTO;

@Root(name = "Response", strict = false)
public class ConversionDocumentListResponse extends AbstractCommonResponse
        implements CommonListResponse<ConversionDocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = ConversionDocumentDTO.class, required = false)
    @Path("Parameters")
    public List<ConversionDocumentDTO> list;

    public ConversionDocumentListResponse() {
    }

    @Override
    public List<ConversionDocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<ConversionDocumentDTO> list) {
        this.list = list;
    }
}
