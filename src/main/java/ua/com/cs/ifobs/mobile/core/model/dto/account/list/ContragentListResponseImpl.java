package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class ContragentListResponseImpl extends AbstractCommonResponse implements ContragentListResponse {

    @ElementList(name = "ContragentList", entry = "Account", type = AccountDTOImpl.class, required = false)
    @Path("Parameters")
    public List<AccountDTO> list;

    public ContragentListResponseImpl() {
    }

    @Override
    public List<AccountDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<AccountDTO> list) {
        this.list = list;
    }
}
