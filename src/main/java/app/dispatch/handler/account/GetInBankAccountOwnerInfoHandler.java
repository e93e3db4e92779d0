/*
 * Answers the account-owner lookup by calling AccountService.getAccountOwnerInfo with the action's
 * request and the logged-in user, then wrapping what comes back in a
 * GetInBankAccountOwnerInfoResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerInfoResult;

public class GetInBankAccountOwnerInfoHandler extends BaseActionHandler<GetInBankAccountOwnerInfoAction, GetInBankAccountOwnerInfoResult> {
  public AccountService service;

  public GetInBankAccountOwnerInfoHandler() {
    super(GetInBankAccountOwnerInfoAction.class);
  }

  @Override
  public GetInBankAccountOwnerInfoResult handle(GetInBankAccountOwnerInfoAction action, ExecutionContext context) {
    GetInBankAccountOwnerInfoResult result = new GetInBankAccountOwnerInfoResult(service.getAccountOwnerInfo(action.getRequest(), currentUser()));
    return result;
  }
}
