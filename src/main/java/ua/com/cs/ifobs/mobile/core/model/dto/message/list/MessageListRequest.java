package ua.com.cs.ifobs.mobile.core.model.dto.message.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.SelectMessageDirection;

@Root(name = "Parameters")
public class MessageListRequest implements CommonRequest {

    @Element(name = "Page", required = false)
    public String page;

    @Element(name = "PageSize", required = false)
    public String pageSize;

    @Element(name = "SelectDirection", required = false)
    public SelectMessageDirection selectDirection;

    @Element(name = "MessageId", required = false)
    public String messageId;

    @Element(name = "AttachFileId", required = false)
    public String attachFileId;

    @Element(name = "AttachName", required = false)
    public String attachName;

    public MessageListRequest() {
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public SelectMessageDirection getSelectDirection() {
        return selectDirection;
    }

    public void setSelectDirection(SelectMessageDirection selectDirection) {
        this.selectDirection = selectDirection;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getAttachFileId() {
        return attachFileId;
    }

    public void setAttachFileId(String attachFileId) {
        this.attachFileId = attachFileId;
    }

    public String getAttachName() {
        return attachName;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }
}
