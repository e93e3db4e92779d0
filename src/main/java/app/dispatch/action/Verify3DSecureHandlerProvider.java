/*
 * Dagger factory that assembles a Verify3DSecureHandler. Each get call creates a new handler and
 * fills it with a resolved UserHolder, EventBus and PaymentService, plus the unresolved Context
 * provider.
 */
package app.dispatch.action;

import android.content.Context;

import javax.inject.Provider;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class Verify3DSecureHandlerProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final Provider<PaymentService> serviceProvider;

    public Verify3DSecureHandlerProvider(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        Verify3DSecureHandler instance = new Verify3DSecureHandler();
        instance.userHolder = userHolderProvider.get();
        // The provider, not a Context, is stored, so the handler fetches a Context only when it
        // calls get.
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        // The PaymentService is resolved once here and stored in the handler's field named
        // service, which it keeps for the handler's lifetime.
        instance.service = serviceProvider.get();
        return instance;
    }
}
