package ua.com.cs.ifobs.mobile.dispatch.action.map;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListResponse;

public class SelectPoiPartnerListResult implements Result {

    public SelectPoiPartnerListResponse response;

    public SelectPoiPartnerListResult() {
    }

    public SelectPoiPartnerListResult(SelectPoiPartnerListResponse response) {
        this.response = response;
    }

    public SelectPoiPartnerListResponse getResponse() {
        return response;
    }
}
