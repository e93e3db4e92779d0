/*
 * Returns points of interest. The SelectPoiListAction's request alone goes to MapService.poiList,
 * and the result is wrapped in a SelectPoiListResult; unlike the message handlers, no user is
 * passed.
 */
package app.dispatch.poi;

import app.service.MapService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiListResult;

public class SelectPoiListHandler extends BaseActionHandler {

    /**
     * Set by SelectPoiListHandlerFactory after construction and null until then.
     */
    public MapService poiService;

    public SelectPoiListHandler() {
        super(SelectPoiListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException for any action other than SelectPoiListAction.
        SelectPoiListAction poiListAction = (SelectPoiListAction) action;
        return new SelectPoiListResult(poiService.poiList(poiListAction.getRequest()));
    }

}
