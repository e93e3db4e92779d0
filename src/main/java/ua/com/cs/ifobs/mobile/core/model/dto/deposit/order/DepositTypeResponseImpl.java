package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;

@Root(name = "Response", strict = false)
public class DepositTypeResponseImpl extends AbstractListResponse<DepositType> implements DepositTypeResponse {

    @ElementList(name = "DepositTypeList", entry = "DepositType", type = DepositType.class, required = false)
    @Path("Parameters")
    public List<DepositType> list;

    public DepositTypeResponseImpl() {
    }

    @Override
    public List<DepositType> getList() {
        return list;
    }

    @Override
    public void setList(List<DepositType> list) {
        this.list = list;
    }
}
