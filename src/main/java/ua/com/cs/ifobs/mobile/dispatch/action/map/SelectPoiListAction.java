package ua.com.cs.ifobs.mobile.dispatch.action.map;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListRequest;

public class SelectPoiListAction extends UnsecuredActionImpl<SelectPoiListResult> {

    public SelectPoiListRequest request;

    public SelectPoiListAction() {
    }

    public SelectPoiListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectPoiListRequest request) {
        this.request = request;
    }
}
