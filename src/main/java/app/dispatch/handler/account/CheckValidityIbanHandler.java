/*
 * Answers the IBAN check action by passing its request and the logged-in user to
 * AccountService.checkIbanValidity and wrapping the answer in a CheckValidityIbanResult.
 */
package app.dispatch.handler.account;

import com.gwtplatform.dispatch.server.ExecutionContext;

import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;

import ua.com.cs.ifobs.mobile.dispatch.action.account.CheckValidityIbanAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.CheckValidityIbanResult;

public class CheckValidityIbanHandler extends BaseActionHandler<CheckValidityIbanAction, CheckValidityIbanResult> {
  public AccountService service;

  public CheckValidityIbanHandler() {
    super(CheckValidityIbanAction.class);
  }

  @Override
  public CheckValidityIbanResult handle(CheckValidityIbanAction action, ExecutionContext context) {
    CheckValidityIbanResult result = new CheckValidityIbanResult(service.checkIbanValidity(action.getRequest(), currentUser()));
    return result;
  }
}
