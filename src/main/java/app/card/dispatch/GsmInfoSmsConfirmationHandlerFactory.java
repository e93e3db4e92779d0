package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() yields a separate GsmInfoSmsConfirmationHandler whose fields come from the providers
 * at the moment of the call.
 */
public final class GsmInfoSmsConfirmationHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<CardService> cardServiceProvider;

    public GsmInfoSmsConfirmationHandlerFactory(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        GsmInfoSmsConfirmationHandler instance = new GsmInfoSmsConfirmationHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
