/*
 * Answers a marker-list request by first asking MapService for the markers tied to the current
 * user. If anything in that attempt throws, it logs the error at SEVERE level and answers with the
 * general marker list for the same request instead.
 */
package app.handler.map;

import app.dispatch.base.BaseActionHandler;
import app.service.MapService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import java.util.logging.Level;
import java.util.logging.Logger;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.dispatch.action.service.map.SelectMarkerListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.map.SelectMarkerListResult;

public class SelectMarkerListHandler extends BaseActionHandler {

	public static final Logger LOGGER = Logger.getLogger(SelectMarkerListHandler.class.getSimpleName());
	public MapService service;

	public SelectMarkerListHandler() {
		super(SelectMarkerListAction.class);
	}

	@Override
	public Result doExecute(Action action, ExecutionContext context) {
		SelectMarkerListAction a = (SelectMarkerListAction) action;
		SelectMarkerListResult r = null;

		try {
			User user = currentUser();
			// Any exception here, whether from resolving the current user or from the service
			// call, sends control to the catch block.
			r = new SelectMarkerListResult(service.userMarkerList(a.getRequest(), user));
		} catch (Exception e) {
			// fall back to the markers available without a user
			LOGGER.log(Level.SEVERE, "doExecute", e);
			// An exception thrown by this fallback call is not caught and leaves doExecute.
			r = new SelectMarkerListResult(service.markerList(a.getRequest()));
		}

		return r;
	}

}
