package app.dispatch.action;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class NotifyHasDepositsHandlerProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    public NotifyHasDepositsHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<v.b.a.c> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        NotifyHasDepositsHandler hasDepositsHandler = new NotifyHasDepositsHandler();
        hasDepositsHandler.userHolder = userHolderProvider.get();
        hasDepositsHandler.eventBus = eventBusProvider.get();
        return hasDepositsHandler;
    }
}
