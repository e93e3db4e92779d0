package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;

@Root(name = "Response", strict = false)
public class DepositTypeInfoListResponseImpl extends AbstractListResponse<DepositTypeInfo> implements DepositTypeInfoListResponse {

    @ElementList(name = "DepositTypeList", entry = "DepositType", type = DepositTypeInfo.class, required = false)
    @Path("Parameters")
    public List<DepositTypeInfo> list;

    public DepositTypeInfoListResponseImpl() {
    }

    @Override
    public List<DepositTypeInfo> getList() {
        return list;
    }

    @Override
    public void setList(List<DepositTypeInfo> list) {
        this.list = list;
    }
}
