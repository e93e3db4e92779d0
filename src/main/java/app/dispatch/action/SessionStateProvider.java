/*
 * Dagger factory that assembles an ErrorSubscriberHandler. Each get call creates a new instance,
 * resolves the UserHolder and EventBus providers once for it and passes the Context provider
 * through unresolved.
 */
package app.dispatch.action;

import android.content.Context;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SessionStateProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public SessionStateProvider(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        ErrorSubscriberHandler instance = new ErrorSubscriberHandler();
        instance.userHolder = userHolderProvider.get();
        // The Context is not resolved here; the handler calls get on this provider whenever it
        // needs a Context.
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        return instance;
    }
}
