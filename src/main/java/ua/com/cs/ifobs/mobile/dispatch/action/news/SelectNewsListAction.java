package ua.com.cs.ifobs.mobile.dispatch.action.news;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListRequest;

public class SelectNewsListAction extends UnsecuredActionImpl<SelectNewsListResult> {

    public NewsListRequest request;

    public SelectNewsListAction() {
    }

    public NewsListRequest getRequest() {
        return request;
    }

    public void setRequest(NewsListRequest request) {
        this.request = request;
    }
}
