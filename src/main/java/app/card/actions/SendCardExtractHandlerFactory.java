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
 * documentService and its UserSession as cardService.
 */
public final class SendCardExtractHandlerFactory implements Factory {

    public final Provider<CardExtractResponse> responseProvider;
    public final Provider<UserHolder> userProvider;
    public final Provider<AccountService> pdfServiceProvider;
    public final Provider<WsClient> documentServiceProvider;
    public final Provider<UserSession> cardServiceProvider;

    public SendCardExtractHandlerFactory(Provider<UserHolder> userProvider, Provider<AccountService> pdfServiceProvider, Provider<WsClient> documentServiceProvider, Provider<UserSession> cardServiceProvider, Provider<CardExtractResponse> responseProvider) {
        this.userProvider = userProvider;
        this.pdfServiceProvider = pdfServiceProvider;
        this.documentServiceProvider = documentServiceProvider;
        this.cardServiceProvider = cardServiceProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public Object get() {
        SendCardExtractHandler instance = new SendCardExtractHandler();
        instance.userHolder = this.userProvider.get();
        this.pdfServiceProvider.get();
        instance.documentService = this.documentServiceProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
