/*
 * Returns the contragent list by passing the action's request and the logged-in user to
 * AccountService.getContragentList and wrapping the answer in a SelectContragentListResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectContragentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectContragentListResult;

public class SelectContragentListHandler extends BaseActionHandler<SelectContragentListAction, SelectContragentListResult> {
  public AccountService service;

  public SelectContragentListHandler() {
    super(SelectContragentListAction.class);
  }

  @Override
  public SelectContragentListResult handle(SelectContragentListAction action, ExecutionContext context) {
    return new SelectContragentListResult(this.service.getContragentList(action.getRequest(), currentUser()));
  }
}
