package ua.com.cs.ifobs.mobile.core.model.dto.deposit.history;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositHistoryDTO;

@Root(name = "Response", strict = false)
public class DepositHistoryResponseImpl extends AbstractListResponse<DepositHistoryDTO> implements DepositHistoryResponse {

    @ElementList(name = "DocumentList", entry = "Document", type = DepositHistoryDTO.class, required = false)
    @Path("Parameters")
    public List<DepositHistoryDTO> list;

    public DepositHistoryResponseImpl() {
    }

    @Override
    public List<DepositHistoryDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<DepositHistoryDTO> list) {
        this.list = list;
    }
}
