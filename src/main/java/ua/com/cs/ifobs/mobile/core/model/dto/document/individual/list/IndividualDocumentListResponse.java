package ua.com.cs.ifobs.mobile.core.model.dto.document.individual.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;

@Root(name = "Response", strict = false)
public class IndividualDocumentListResponse extends AbstractCommonResponse
        implements CommonListResponse<IndividualDocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = IndividualDocumentDTO.class, required = false)
    @Path("Parameters")
    public List<IndividualDocumentDTO> list;

    public IndividualDocumentListResponse() {
    }

    @Override
    public List<IndividualDocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<IndividualDocumentDTO> list) {
        this.list = list;
    }
}
