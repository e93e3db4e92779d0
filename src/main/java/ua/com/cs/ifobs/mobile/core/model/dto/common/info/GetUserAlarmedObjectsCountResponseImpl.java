package ua.com.cs.ifobs.mobile.core.model.dto.common.info;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetUserAlarmedObjectsCountResponseImpl extends AbstractCommonResponse implements GetUserAlarmedObjectsCountResponse {

    @Element(name = "DocumentsCount", required = false)
    @Path("Parameters")
    public Integer documentsCount;

    @Element(name = "MessagesCount", required = false)
    @Path("Parameters")
    public Integer messagesCount;

    public GetUserAlarmedObjectsCountResponseImpl() {
    }

    @Override
    public Integer getDocumentsCount() {
        return documentsCount;
    }

    @Override
    public Integer getMessagesCount() {
        return messagesCount;
    }
}
