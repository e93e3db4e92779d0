/*
 * Answers a SelectPoiPartnerListAction by passing its request, without any user, to
 * MapService.poiPartnerList. The returned value is wrapped in a SelectPoiPartnerListResult.
 */
package app.dispatch.poi;

import app.service.MapService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiPartnerListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiPartnerListResult;

public class SelectPoiPartnerListHandler extends BaseActionHandler {

    /**
     * Assigned by SelectPoiPartnerListHandlerFactory; execute dereferences it without a null
     * check.
     */
    public MapService poiService;

    public SelectPoiPartnerListHandler() {
        super(SelectPoiPartnerListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Only a SelectPoiPartnerListAction passes this cast; any other type throws
        // ClassCastException.
        SelectPoiPartnerListAction poiPartnerListAction = (SelectPoiPartnerListAction) action;
        return new SelectPoiPartnerListResult(poiService.poiPartnerList(poiPartnerListAction.getRequest()));
    }

}
