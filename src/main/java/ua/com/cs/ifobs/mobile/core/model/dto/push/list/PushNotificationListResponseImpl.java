package ua.com.cs.ifobs.mobile.core.model.dto.push.list;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class PushNotificationListResponseImpl extends AbstractCommonResponse implements PushNotificationListResponse {

    @ElementList(name = "PushNotificationList", entry = "PushNotification", type = PushNotificationDTO.class, required = false)
    @Path("Parameters")
    public List<PushNotificationDTO> list;

    @Element(name = "Offset", required = false)
    @Path("Parameters")
    public int offset;

    @Element(name = "Count", required = false)
    @Path("Parameters")
    public int count;

    public PushNotificationListResponseImpl() {
    }

    @Override
    public List<PushNotificationDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<PushNotificationDTO> list) {
        this.list = list;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }
}
