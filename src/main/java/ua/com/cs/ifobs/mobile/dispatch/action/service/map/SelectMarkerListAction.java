package ua.com.cs.ifobs.mobile.dispatch.action.service.map;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerListRequest;

public class SelectMarkerListAction extends UnsecuredActionImpl<SelectMarkerListResult> {

    public MarkerListRequest request;

    public SelectMarkerListAction() {
    }

    public MarkerListRequest getRequest() {
        return request;
    }

    public void setRequest(MarkerListRequest request) {
        this.request = request;
    }
}
