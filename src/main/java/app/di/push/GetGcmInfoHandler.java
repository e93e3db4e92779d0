/*
 * Reports push status for the current user. When push is enabled in the UserSession, it returns
 * the per-user on/off state and the stored token from PushSettings. Otherwise it returns false
 * with an empty token and does not touch PushSettings.
 */
package app.di.push;

import app.dispatch.base.BaseActionHandler;
import app.push.PushSettings;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.push.GetGcmInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.push.GetGcmInfoResult;

public class GetGcmInfoHandler
    extends BaseActionHandler {

  public PushSettings pushService;
  public UserSession settingsCache;

  public GetGcmInfoHandler() {
    super(GetGcmInfoAction.class);
  }

  @Override
  public Result handle(Action action, ExecutionContext context) {
    final GetGcmInfoAction request = (GetGcmInfoAction) action;

    // pushEnabled gates both calls, so with push disabled the user holder is not read either.
    if (settingsCache.pushEnabled) {
      Boolean isPushOn = pushService.isPushOn(userHolder.getUser().getUserId());
      return new GetGcmInfoResult(
          isPushOn,
          pushService.getGcmToken());
    }

    return new GetGcmInfoResult(
        false,
        "");
  }
}
