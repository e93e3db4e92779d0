package ua.com.cs.ifobs.mobile.dispatch.action.map;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListResponse;

public class SelectPoiListResult implements Result {

    public SelectPoiListResponse response;

    public SelectPoiListResult() {
    }

    public SelectPoiListResult(SelectPoiListResponse response) {
        this.response = response;
    }

    public SelectPoiListResponse getResponse() {
        return response;
    }
}
