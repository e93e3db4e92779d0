package ua.com.cs.ifobs.mobile.dispatch.action.common.info;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class GetUnprocessedDocumentsCountsAction extends UnsecuredActionImpl<GetUnprocessedDocumentsCountsResult> {

    public GetUnprocessedDocumentsCountsAction() {
    }
}
