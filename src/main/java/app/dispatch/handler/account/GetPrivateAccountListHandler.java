/*
 * Returns the logged-in user's account list by calling AccountService.getAccountList and wrapping
 * the list in a GetPrivateAccountListResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.GetPrivateAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetPrivateAccountListResult;

public class GetPrivateAccountListHandler extends BaseActionHandler<GetPrivateAccountListAction, GetPrivateAccountListResult> {
  public AccountService service;

  public GetPrivateAccountListHandler() {
    super(GetPrivateAccountListAction.class);
  }

  @Override
  public GetPrivateAccountListResult handle(GetPrivateAccountListAction action, ExecutionContext context) {
    GetPrivateAccountListResult result = new GetPrivateAccountListResult(service.getAccountList(currentUser()));
    return result;
  }
}
