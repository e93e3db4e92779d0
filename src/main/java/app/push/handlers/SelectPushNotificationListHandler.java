/*
 * Serves the push notification list action: it casts the action, sends its request and the current
 * user to the push service's listPushNotifications, and wraps the returned value in a
 * SelectPushNotificationListResult.
 */
package app.push.handlers;

import app.dispatch.base.BaseActionHandler;
import app.service.PushService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.push.SelectPushNotificationListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.push.SelectPushNotificationListResult;

public class SelectPushNotificationListHandler extends BaseActionHandler {

    public PushService pushService;

    public SelectPushNotificationListHandler() {
        super(SelectPushNotificationListAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // A ClassCastException results if any action other than SelectPushNotificationListAction
        // reaches this method.
        SelectPushNotificationListAction listAction = (SelectPushNotificationListAction) action;
        return new SelectPushNotificationListResult(this.pushService.listPushNotifications(listAction.getRequest(), currentUser()));
    }

}
