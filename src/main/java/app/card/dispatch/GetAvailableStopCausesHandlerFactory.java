package app.card.dispatch;

import app.service.CardService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a new GetAvailableStopCausesHandler, taking userHolder and cardService from
 * the providers at that moment.
 */
public final class GetAvailableStopCausesHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolderProvider;
    public final q.a.a_2<CardService> cardServiceProvider;

    public GetAvailableStopCausesHandlerFactory(q.a.a_2<UserHolder> userHolderProvider, q.a.a_2<CardService> cardServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    @Override
    public Object get() {
        GetAvailableStopCausesHandler instance = new GetAvailableStopCausesHandler();
        instance.userHolder = this.userHolderProvider.get();
        instance.cardService = this.cardServiceProvider.get();
        return instance;
    }
}
