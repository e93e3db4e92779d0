package ua.com.cs.ifobs.mobile.core.model.dto.news;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class MarkNewsAsReadRequest implements CommonRequest {

    @Element(name = "NewsId", required = false)
    public String newsId;

    @Element(name = "LastLoginUserName", required = false)
    public String lastLoginUserName;

    public MarkNewsAsReadRequest() {
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getLastLoginUserName() {
        return lastLoginUserName;
    }

    public void setLastLoginUserName(String lastLoginUserName) {
        this.lastLoginUserName = lastLoginUserName;
    }
}
