/*
 * Answers the owner residency query by forwarding the action's request and the logged-in user to
 * AccountService.getAccountOwnerResidency and wrapping the answer in a
 * GetInBankAccountOwnerResidencyResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerResidencyAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerResidencyResult;

public class GetInBankAccountOwnerResidencyHandler extends BaseActionHandler<GetInBankAccountOwnerResidencyAction, GetInBankAccountOwnerResidencyResult> {
  public AccountService service;

  public GetInBankAccountOwnerResidencyHandler() {
    super(GetInBankAccountOwnerResidencyAction.class);
  }

  @Override
  public GetInBankAccountOwnerResidencyResult handle(GetInBankAccountOwnerResidencyAction action, ExecutionContext context) {
    GetInBankAccountOwnerResidencyResult result = new GetInBankAccountOwnerResidencyResult(service.getAccountOwnerResidency(action.getRequest(), currentUser()));
    return result;
  }
}
