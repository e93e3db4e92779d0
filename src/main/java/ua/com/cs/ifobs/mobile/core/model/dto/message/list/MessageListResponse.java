package ua.com.cs.ifobs.mobile.core.model.dto.message.list;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;

public interface MessageListResponse extends CommonResponse {

    List<MessageDTO> getList();

    void setList(List<MessageDTO> list);

    int getOffset();

    void setOffset(int offset);

    int getCount();

    void setCount(int count);
}
