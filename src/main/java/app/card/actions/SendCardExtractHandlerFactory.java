/*
 * Supplies SendCardExtractHandler instances, one per get() call, wired with the collaborators its
 * download needs. sendExtract builds its packet with wsClient and userSession.user, so both must
 * be set before executeAsync runs. The providers are asked again on every get(), so each handler
 * receives whatever they yield at build time.
 */
package app.card.actions;

import app.api.WsClient;
import app.service.AccountService;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new SendCardExtractHandler and sets its user, its WsClient as
 * wsClient and its UserSession as userSession.
 */
public final class SendCardExtractHandlerFactory implements Factory {

    public final Provider<CardExtractResponse> responseProvider;
    public final Provider<UserHolder> userProvider;
    public final Provider<AccountService> pdfServiceProvider;
    public final Provider<WsClient> wsClientProvider;
    public final Provider<UserSession> userSessionProvider;

    public SendCardExtractHandlerFactory(Provider<UserHolder> userProvider, Provider<AccountService> pdfServiceProvider, Provider<WsClient> wsClientProvider, Provider<UserSession> userSessionProvider, Provider<CardExtractResponse> responseProvider) {
        this.userProvider = userProvider;
        this.pdfServiceProvider = pdfServiceProvider;
        this.wsClientProvider = wsClientProvider;
        this.userSessionProvider = userSessionProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public Object get() {
        SendCardExtractHandler instance = new SendCardExtractHandler();
        instance.userHolder = this.userProvider.get();
        this.pdfServiceProvider.get();
        // Without a WsClient and a UserSession, sendExtract's first line would fail and the
        // callback would get onFailure instead of a download.
        instance.wsClient = this.wsClientProvider.get();
        instance.userSession = this.userSessionProvider.get();
        return instance;
    }
}
