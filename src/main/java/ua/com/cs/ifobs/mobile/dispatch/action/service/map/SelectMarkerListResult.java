package ua.com.cs.ifobs.mobile.dispatch.action.service.map;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListResponse;

public class SelectMarkerListResult implements Result {

    public MarkerListResponse response;

    public SelectMarkerListResult() {
    }

    public SelectMarkerListResult(MarkerListResponse response) {
        this.response = response;
    }

    public MarkerListResponse getResponse() {
        return response;
    }
}
