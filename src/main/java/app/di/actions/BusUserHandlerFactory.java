package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * This factory builds RefreshEcpAndTransferHandler instances. Each get gives a new one with the
 * user holder and event bus set.
 */
public final class BusUserHandlerFactory implements m.b.c {
    public final q.a.a_2<UserHolder> userHolder;
    public final q.a.a_2<v.b.a.c> eventBus;

    public BusUserHandlerFactory(q.a.a_2<UserHolder> userHolder, q.a.a_2<v.b.a.c> eventBus) {
        this.userHolder = userHolder;
        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        RefreshEcpAndTransferHandler instance = new RefreshEcpAndTransferHandler();
        instance.userHolder = userHolder.get();
        instance.eventBus = eventBus.get();
        return instance;
    }

}
