/*
 * Creates a new ShowHeaderLabelHandler on each get call, setting its user holder and EventBus from
 * the two providers, both resolved at that moment.
 */
package app.dispatch.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowHeaderLabelFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<EventBus> eventBusProvider;

    public ShowHeaderLabelFactory(Provider<UserHolder> userHolderProvider, Provider<EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // Each call returns a distinct handler, and the EventBus is whichever instance the
        // provider yields.
        ShowHeaderLabelHandler handler = new ShowHeaderLabelHandler();
        handler.userHolder = userHolderProvider.get();
        handler.eventBus = eventBusProvider.get();
        return handler;
    }
}
