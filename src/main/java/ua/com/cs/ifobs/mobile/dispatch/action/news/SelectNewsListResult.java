package ua.com.cs.ifobs.mobile.dispatch.action.news;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsListResponse;

public class SelectNewsListResult implements Result {

    public NewsListResponse response;

    public SelectNewsListResult() {
    }

    public SelectNewsListResult(NewsListResponse response) {
        this.response = response;
    }

    public NewsListResponse getResponse() {
        return response;
    }
}
