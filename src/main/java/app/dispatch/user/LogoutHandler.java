/*
 * Handles logout through a callback. execute posts OrderItem and Placeholder events and reports
 * success to the caller straight away. For non-demo users it then asks UserService to refresh
 * settings for the current user. Finally it clears the user in UserSession. The method returns
 * null, so the result reaches the caller only through the callback.
 */
package app.dispatch.user;

import app.placeholder.Placeholder;
import app.dispatch.CallbackActionHandler;
import app.event.OrderItem;
import app.service.UserService;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLogoutAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLogoutResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

import org.greenrobot.eventbus.EventBus;

public class LogoutHandler extends CallbackActionHandler {

  public UserService userSession;
  public UserSession sessionManager;
  public EventBus eventBus;

  public LogoutHandler() {
    super(DoLogoutAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context, Callback returnCallback) {

    eventBus.post(new OrderItem());
    eventBus.post(new Placeholder());
    // Success is reported before the settings refresh and the session reset. The caller is
    // notified while those steps are still pending in this call.
    returnCallback.onSuccess(new DoLogoutResult());

    // The refresh is issued before setUser(null) below clears the session user; reversing the two
    // steps changes which user state the refresh runs against.
    if (!sessionManager.isDemoUser()){
      userSession.refreshUserSettings(currentUser());
    }

    sessionManager.setUser(null);

    return null;
  }

}
