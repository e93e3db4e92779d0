package app.dispatch.account;

import app.api.WsClient;
import app.dispatch.base.BaseActionHandler;
import app.service.AccountService;
import app.session.UserSession;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SendAccountStatementToEmailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SendAccountStatementToEmailResult;

/**
 * Asks the bank to mail an account statement for the request's account, period and address. A
 * demo user gets an empty answer and nothing is sent.
 */
public class AccountStatementEmailHandler extends BaseActionHandler {

    public AccountService statementService;

    public WsClient pdfGenerator;

    public UserSession session;

    public Provider<AccountStatementToEmailResponse> responseProvider;

    public AccountStatementEmailHandler() {
        super(SendAccountStatementToEmailAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        SendAccountStatementToEmailAction statementAction = (SendAccountStatementToEmailAction) action;
        if (session.isDemoUser()) {
            return new SendAccountStatementToEmailResult(responseProvider.get());
        }
        return new SendAccountStatementToEmailResult(
                statementService.sendAccountStatementToEmail(statementAction.getRequest(), currentUser()));
    }
}
