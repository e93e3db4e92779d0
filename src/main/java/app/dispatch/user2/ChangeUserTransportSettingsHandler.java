/*
 * Handles the transport-settings change action. Rather than forwarding a request carried by the
 * action, execute builds a fresh ChangeUserTransportSettingsRequest from one value on the action,
 * sends it with the current user to UserService.changeUserTransportSettings, and wraps the answer
 * in a ChangeUserTransportSettingsResult.
 */
package app.dispatch.user2;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.ChangeUserTransportSettingsRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeUserTransportSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ChangeUserTransportSettingsResult;

public class ChangeUserTransportSettingsHandler extends
    BaseActionHandler {

  /**
   * Set by ChangeUserTransportSettingsHandlerProvider after the constructor runs.
   */
  public UserService service;

  public ChangeUserTransportSettingsHandler() {
    super(ChangeUserTransportSettingsAction.class);
  }

  @Override
  public Result execute(Action action,
      ExecutionContext context) {
    // The cast throws ClassCastException for any action that is not a
    // ChangeUserTransportSettingsAction.
    ChangeUserTransportSettingsAction settingsAction = (ChangeUserTransportSettingsAction) action;
    ChangeUserTransportSettingsRequest request =
        new ChangeUserTransportSettingsRequest();
    // Only the condition is filled, with the value copied from getTransportSMStoPUSH; every other
    // field of the new request keeps whatever its constructor left.
    request.setCondition(settingsAction.getTransportSMStoPUSH());
    return new ChangeUserTransportSettingsResult(
        service.changeUserTransportSettings(request, currentUser()));
  }

}
