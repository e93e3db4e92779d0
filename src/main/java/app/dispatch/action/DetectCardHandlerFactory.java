/*
 * Dagger factory that creates a new DetectCardHandler on every get call and fills its fields. The
 * user holder and event bus are resolved immediately. The context is handed over as its provider
 * so the handler can look it up later.
 */
package app.dispatch.action;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class DetectCardHandlerFactory implements Factory<DetectCardHandler> {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;
    public final Provider<EventBus> eventBusProvider;

    public DetectCardHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public DetectCardHandler get() {
        DetectCardHandler detectCardHandler = new DetectCardHandler();
        detectCardHandler.userHolder = this.userHolderProvider.get();
        // Assigning the provider rather than a resolved Context postpones the lookup until the
        // handler asks for it.
        detectCardHandler.contextProvider = this.contextProvider;
        detectCardHandler.eventBus = this.eventBusProvider.get();
        return detectCardHandler;
    }
}
