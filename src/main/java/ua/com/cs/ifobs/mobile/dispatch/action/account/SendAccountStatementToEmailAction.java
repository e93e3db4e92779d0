package ua.com.cs.ifobs.mobile.dispatch.action.account;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailRequest;

public class SendAccountStatementToEmailAction extends UnsecuredActionImpl<SendAccountStatementToEmailResult> {

    public AccountStatementToEmailRequest request;

    public SendAccountStatementToEmailAction() {
    }

    public AccountStatementToEmailRequest getRequest() {
        return request;
    }

    public void setRequest(AccountStatementToEmailRequest request) {
        this.request = request;
    }
}
