package ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.AbstractListResponse;

@Root(name = "Response", strict = false)
public class PhotoOrderListResponse extends AbstractListResponse<PhotoOrderDTO> {

    @ElementList(name = "PhotoOrderList", entry = "PhotoOrder", required = false)
    @Path("Parameters")
    public List<PhotoOrderDTO> list;

    @Override
    public List<PhotoOrderDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<PhotoOrderDTO> list) {
        this.list = list;
    }
}
