package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;

public class SendAccountStatementToEmailResult implements Result {

    public AccountStatementToEmailResponse response;

    public SendAccountStatementToEmailResult() {
    }

    public SendAccountStatementToEmailResult(AccountStatementToEmailResponse response) {
        this.response = response;
    }

    public AccountStatementToEmailResponse getResponse() {
        return response;
    }
}
