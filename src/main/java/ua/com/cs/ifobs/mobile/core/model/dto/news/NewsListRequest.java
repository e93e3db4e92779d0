package ua.com.cs.ifobs.mobile.core.model.dto.news;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class NewsListRequest implements CommonRequest {

    @Element(name = "LastLoginUserName", required = false)
    public String lastLoginUserName;

    public NewsListRequest() {
    }

    public String getLastLoginUserName() {
        return lastLoginUserName;
    }

    public void setLastLoginUserName(String lastLoginUserName) {
        this.lastLoginUserName = lastLoginUserName;
    }
}
