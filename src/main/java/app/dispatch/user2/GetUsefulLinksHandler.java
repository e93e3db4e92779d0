/*
 * Handles the useful-links action. The action's request and the user held in userHolder go to
 * UserService.getUsefulLinks, and the returned value is wrapped in a GetUsefulLinksResult.
 */
package app.dispatch.user2;

import app.dispatch.base.BaseActionHandler;
import app.service.UserService;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetUsefulLinksAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetUsefulLinksResult;

public class GetUsefulLinksHandler
  extends BaseActionHandler {

  /**
   * Assigned by GetUsefulLinksHandlerProvider after construction.
   */
  public UserService service;

  public GetUsefulLinksHandler() {
    super(GetUsefulLinksAction.class);
  }

  @Override
  public Result execute(Action action, ExecutionContext context) {
    // The cast throws ClassCastException for any other action type.
    GetUsefulLinksAction linksAction = (GetUsefulLinksAction) action;
    // The user is read straight from userHolder.getUser() instead of through currentUser(), so
    // this line needs userHolder to have been set by the provider.
    return new GetUsefulLinksResult(
        service.getUsefulLinks(linksAction.getRequest(), this.userHolder.getUser()));
  }
}
