package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates a new ChangeCardSecretWordHandler on each get() call, with userHolder and cardService
 * taken from the providers at that call.
 */
public final class ChangeCardSecretWordHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<CardService> cardServiceProvider;

    public ChangeCardSecretWordHandlerFactory(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        ChangeCardSecretWordHandler instance = new ChangeCardSecretWordHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
