package ua.com.cs.ifobs.mobile.dispatch.action.map;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequest;

public class SelectPoiPartnerListAction extends UnsecuredActionImpl<SelectPoiPartnerListResult> {

    public SelectPoiPartnerListRequest request;

    public SelectPoiPartnerListAction() {
    }

    public SelectPoiPartnerListRequest getRequest() {
        return request;
    }

    public void setRequest(SelectPoiPartnerListRequest request) {
        this.request = request;
    }
}
