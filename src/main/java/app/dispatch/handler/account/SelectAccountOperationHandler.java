/*
 * Fetches the operations of an account by handing the action's request and the logged-in user to
 * AccountService.getAccountOperations, then wrapping the answer in a SelectAccountOperationResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountOperationResult;

public class SelectAccountOperationHandler extends BaseActionHandler<SelectAccountOperationAction, SelectAccountOperationResult> {

  public AccountService service;

  public SelectAccountOperationHandler() {
    super(SelectAccountOperationAction.class);
  }

  @Override
  public SelectAccountOperationResult handle(SelectAccountOperationAction action, ExecutionContext context) {
    SelectAccountOperationResult result = new SelectAccountOperationResult(
            service.getAccountOperations(action.getRequest(), currentUser()));

    return result;
  }
}
