/*
 * Creates a new ShowHomeHeaderButtonHandler on each get call, setting its user holder and EventBus
 * from the two providers, both resolved during that call.
 */
package app.dispatch.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowHomeHeaderButtonFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<EventBus> eventBusProvider;

    /**
     * Only stores the providers. They are first called inside get, so a null provider fails there.
     */
    public ShowHomeHeaderButtonFactory(Provider<UserHolder> userHolderProvider, Provider<EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        ShowHomeHeaderButtonHandler handler = new ShowHomeHeaderButtonHandler();
        handler.userHolder = userHolderProvider.get();
        handler.eventBus = eventBusProvider.get();
        return handler;
    }
}
