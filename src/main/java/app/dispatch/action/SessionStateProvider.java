package app.dispatch.action;

import android.content.Context;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SessionStateProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Context> contextProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    public SessionStateProvider(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider, a_2<v.b.a.c> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Builds a new ErrorSubscriberHandler on every call. The user holder and event bus are
     * resolved now, but the context holder is stored as is, so building never calls
     * contextProvider.get().
     */
    @Override
    public Object get() {
        ErrorSubscriberHandler instance = new ErrorSubscriberHandler();
        instance.userHolder = userHolderProvider.get();
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        return instance;
    }
}
