package ua.com.cs.ifobs.mobile.core.model.dto.message.list;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.MessageDTO;

@Root(name = "Response", strict = false)
public class MessageListResponseImpl extends AbstractCommonResponse implements MessageListResponse {

    @ElementList(name = "MessageList", entry = "Message", type = MessageDTO.class, required = false)
    @Path("Parameters")
    public List<MessageDTO> list;

    @Element(name = "Offset", required = false)
    @Path("Parameters")
    public int offset;

    @Element(name = "Count", required = false)
    @Path("Parameters")
    public int count;

    public MessageListResponseImpl() {
    }

    @Override
    public List<MessageDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<MessageDTO> list) {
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
