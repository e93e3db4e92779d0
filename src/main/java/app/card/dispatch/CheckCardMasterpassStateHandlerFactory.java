package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new CheckCardMasterpassStateHandler with userHolder and cardService taken
 * from the providers at that call.
 */
public final class CheckCardMasterpassStateHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<CardService> cardServiceProvider;

    public CheckCardMasterpassStateHandlerFactory(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        CheckCardMasterpassStateHandler instance = new CheckCardMasterpassStateHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
