package ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;

@Root(name = "Response", strict = false)
public class PurchaseDocumentListResponse extends AbstractCommonResponse
        implements CommonListResponse<PurchaseDocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = PurchaseDocumentDTO.class, required = false)
    @Path("Parameters")
    public List<PurchaseDocumentDTO> list;

    public PurchaseDocumentListResponse() {
    }

    @Override
    public List<PurchaseDocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<PurchaseDocumentDTO> list) {
        this.list = list;
    }
}
