/*
 * Builds a new AccountStatementEmailHandler each time get is called, filling its fields from five
 * injected providers. Four providers are resolved during that call, so the handler holds the
 * instances they yield at that moment; the fifth is handed over as a provider. The constructor
 * only stores the providers, so no dependency is resolved until get runs.
 */
package app.dispatch.account;

import app.api.WsClient;

import app.service.AccountService;

import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AccountStatementEmailFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<AccountService> sessionProvider;

    public final Provider<WsClient> statementDataProvider;

    public final Provider<UserSession> serviceProvider;

    public final Provider<AccountStatementToEmailResponse> responseProvider;

    /**
     * Nothing is resolved here. A null provider among the first four throws a NullPointerException
     * only once get dereferences it, while a null responseProvider is passed on without a check.
     */
    public AccountStatementEmailFactory(Provider<UserHolder> userHolderProvider, Provider<AccountService> sessionProvider, Provider<WsClient> statementDataProvider, Provider<UserSession> serviceProvider, Provider<AccountStatementToEmailResponse> responseProvider) {
        this.userHolderProvider = userHolderProvider;
        this.sessionProvider = sessionProvider;
        this.statementDataProvider = statementDataProvider;
        this.serviceProvider = serviceProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public Object get() {
        AccountStatementEmailHandler handler = new AccountStatementEmailHandler();
        handler.userHolder = userHolderProvider.get();
        handler.statementService = sessionProvider.get();
        handler.pdfGenerator = statementDataProvider.get();
        handler.session = serviceProvider.get();
        // The response is handed over as a provider, not resolved here.
        handler.responseProvider = responseProvider;
        return handler;
    }
}
