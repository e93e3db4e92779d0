package ua.com.cs.ifobs.mobile.core.model.dto.document.currency.exchenge;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

@Root(name = "Response", strict = false)
public class CurrencyExchangeListResponse extends AbstractCommonResponse
        implements CommonListResponse<DocumentDTO> {

    @ElementList(name = "Documents", entry = "Document", type = DocumentDTO.class, required = false)
    @Path("Parameters")
    public List<DocumentDTO> list;

    public CurrencyExchangeListResponse() {
    }

    @Override
    public List<DocumentDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<DocumentDTO> list) {
        this.list = list;
    }
}
