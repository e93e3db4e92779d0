/*
 * Answers a request for unprocessed document counts by calling
 * AlarmedObjectsService.getAlarmedObjectsCount with the inherited currentUser() value and wrapping
 * the answer in a GetUnprocessedDocumentsCountsResult. Nothing from the action itself reaches the
 * service.
 */
package app.dispatch.info;

import app.dispatch.base.BaseActionHandler;

import app.service.user.document.AlarmedObjectsService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.info.GetUnprocessedDocumentsCountsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.GetUnprocessedDocumentsCountsResult;

public class GetUnprocessedDocumentsCountsHandler extends BaseActionHandler {

    /**
     * Set by the provider after construction; execute throws NullPointerException while it is
     * null.
     */
    public AlarmedObjectsService infoService;

    public GetUnprocessedDocumentsCountsHandler() {
        super(GetUnprocessedDocumentsCountsAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        GetUnprocessedDocumentsCountsAction countsAction = (GetUnprocessedDocumentsCountsAction) action;
        return new GetUnprocessedDocumentsCountsResult(infoService.getAlarmedObjectsCount(currentUser()));
    }
}
