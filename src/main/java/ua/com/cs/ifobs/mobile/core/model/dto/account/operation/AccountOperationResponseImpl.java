package ua.com.cs.ifobs.mobile.core.model.dto.account.operation;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class AccountOperationResponseImpl extends AbstractCommonResponse implements AccountOperationResponse {

    @ElementList(name = "OperationList", entry = "Operation", type = AccountOperationDTO.class, required = false)
    @Path("Parameters")
    public List<AccountOperationDTO> list;

    public AccountOperationResponseImpl() {
    }

    @Override
    public List<AccountOperationDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<AccountOperationDTO> list) {
        this.list = list;
    }
}
