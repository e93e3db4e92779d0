package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;

@Root(name = "Response", strict = false)
public class DepositOrderListResponseImpl extends AbstractListResponse<OpenDepositOrder> implements DepositOrderListResponse {

    @ElementList(name = "OrderList", entry = "Order", type = OpenDepositOrderImpl.class, required = false)
    @Path("Parameters")
    public List<OpenDepositOrder> list;

    public DepositOrderListResponseImpl() {
    }

    @Override
    public List<OpenDepositOrder> getList() {
        return list;
    }

    @Override
    public void setList(List<OpenDepositOrder> list) {
        this.list = list;
    }
}
