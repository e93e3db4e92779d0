/*
 * Handles account selection by passing the action's request and the logged-in user to
 * AccountService.selectAccount and wrapping the outcome in a SelectAccountResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountResult;

public class SelectAccountHandler extends BaseActionHandler<SelectAccountAction, SelectAccountResult> {

  public AccountService service;

  public SelectAccountHandler() {
    super(SelectAccountAction.class);
  }

  @Override
  public SelectAccountResult handle(SelectAccountAction action, ExecutionContext context) {
    return new SelectAccountResult(service.selectAccount(action.getRequest(), currentUser()));
  }
}
