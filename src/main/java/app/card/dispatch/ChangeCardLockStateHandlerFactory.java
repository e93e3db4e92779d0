package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Every get() call creates a separate ChangeCardLockStateHandler and fills both of its fields from
 * the providers at that moment.
 */
public final class ChangeCardLockStateHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<CardService> cardServiceProvider;

    public ChangeCardLockStateHandlerFactory(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        ChangeCardLockStateHandler instance = new ChangeCardLockStateHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
