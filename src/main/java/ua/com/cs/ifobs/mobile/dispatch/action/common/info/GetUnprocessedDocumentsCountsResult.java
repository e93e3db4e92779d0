package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.GetUserAlarmedObjectsCountResponse;

public class GetUnprocessedDocumentsCountsResult implements Result {

    public GetUserAlarmedObjectsCountResponse response;

    public GetUnprocessedDocumentsCountsResult() {
    }

    public GetUnprocessedDocumentsCountsResult(GetUserAlarmedObjectsCountResponse response) {
        this.response = response;
    }

    public GetUserAlarmedObjectsCountResponse getResponse() {
        return response;
    }
}
