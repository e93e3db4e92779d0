/*
 * Creates a new ShowAdditionalHeaderButtonsHandler on each get call, setting its user holder and
 * EventBus from the two providers, each resolved during that call.
 */
package app.dispatch.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShowAdditionalHeaderButtonsFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<EventBus> eventBusProvider;

    /**
     * Only stores the providers. Nothing is resolved until get runs, so a null provider fails
     * there with a NullPointerException.
     */
    public ShowAdditionalHeaderButtonsFactory(Provider<UserHolder> userHolderProvider, Provider<EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        ShowAdditionalHeaderButtonsHandler handler = new ShowAdditionalHeaderButtonsHandler();
        handler.userHolder = userHolderProvider.get();
        handler.eventBus = eventBusProvider.get();
        return handler;
    }
}
