/*
 * Lists accounts through AccountService.listAccounts using the action's request and the logged-in
 * user, and returns them in the SelectAccountListResult type.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.UnMaskedSelectAccountListAction;

public class UnMaskedSelectAccountListHandler extends BaseActionHandler<UnMaskedSelectAccountListAction, SelectAccountListResult> {
  public AccountService service;

  public UnMaskedSelectAccountListHandler() {
    super(UnMaskedSelectAccountListAction.class);
  }

  @Override
  public SelectAccountListResult handle(UnMaskedSelectAccountListAction action, ExecutionContext context) {
    SelectAccountListResult result = new SelectAccountListResult(this.service.listAccounts(action.getRequest(), currentUser()));
    return result;
  }
}
