package app.card.actions;

import app.api.WsClient;
import app.service.AccountService;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.card.extract.CardExtractResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() builds a new SendCardExtractHandler and sets its user, its WsClient as
 * documentService and its UserSession as cardService.
 */
public final class SendCardExtractHandlerFactory implements c {

    public final a_2<CardExtractResponse> responseProvider;
    public final a_2<UserHolder> userProvider;
    public final a_2<AccountService> pdfServiceProvider;
    public final a_2<WsClient> documentServiceProvider;
    public final a_2<UserSession> cardServiceProvider;

    public SendCardExtractHandlerFactory(a_2<UserHolder> userProvider, a_2<AccountService> pdfServiceProvider, a_2<WsClient> documentServiceProvider, a_2<UserSession> cardServiceProvider, a_2<CardExtractResponse> responseProvider) {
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
