/*
 * Creates a new ShowContactsHandler on each get call and sets its user holder and EventBus from
 * the two providers, both resolved at that moment.
 */
package app.dispatch.call;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowContactsFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<EventBus> eventBusProvider;

    public ShowContactsFactory(Provider<UserHolder> userHolderProvider, Provider<EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Each call returns a distinct handler, while the EventBus is whichever instance the
        // provider yields.
        ShowContactsHandler handler = new ShowContactsHandler();
        handler.userHolder = userHolderProvider.get();
        handler.eventBus = eventBusProvider.get();
        return handler;
    }
}
