package ua.com.cs.ifobs.mobile.core.model.dto.push.list;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface PushNotificationListResponse extends CommonResponse {

    List<PushNotificationDTO> getList();

    void setList(List<PushNotificationDTO> list);

    int getOffset();

    void setOffset(int offset);

    int getCount();

    void setCount(int count);
}
