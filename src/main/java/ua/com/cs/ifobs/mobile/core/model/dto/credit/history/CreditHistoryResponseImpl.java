package ua.com.cs.ifobs.mobile.core.model.dto.credit.history;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditHistoryDTO;

@Root(name = "Response", strict = false)
public class CreditHistoryResponseImpl extends AbstractListResponse<CreditHistoryDTO> implements CreditHistoryResponse {

    @ElementList(name = "PaymentList", entry = "Payment", type = CreditHistoryDTO.class, required = false)
    @Path("Parameters")
    public List<CreditHistoryDTO> list;

    public CreditHistoryResponseImpl() {
    }

    @Override
    public List<CreditHistoryDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CreditHistoryDTO> list) {
        this.list = list;
    }
}
