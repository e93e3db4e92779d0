/*
 * Applies a push on/off request. It sends the request for the current user through PushService,
 * then stores the returned isPushOn flag in PushSettings together with the configured push service
 * type and user id. It returns the server response.
 */
package app.di.push;

import app.dispatch.base.BaseActionHandler;
import app.push.PushSettings;
import app.service.PushService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.annotation.PushServiceType;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SetIsPushOnAction;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.SetIsPushOnResult;

public class SetIsPushOnHandler
    extends BaseActionHandler {

  public PushService pushWebService;
  @PushServiceType
  public String pushServiceType;
  public PushSettings pushService;
  public SetIsPushOnHandler() {
    super(SetIsPushOnAction.class);
  }

  @Override
  public Result handle(Action action, ExecutionContext context) {
    final SetIsPushOnAction request = (SetIsPushOnAction) action;

    PushResponse response = pushWebService.sendPush(
        request.getRequest(),
        currentUser());

    // Local settings are saved only after sendPush returns, so if the request throws, the stored
    // push state stays as it was.
    pushService.savePushSettings(
        response.getIsPushOn(),
        pushServiceType,
        userHolder.getUser().getUserId());

    return new SetIsPushOnResult(response);
  }
}
