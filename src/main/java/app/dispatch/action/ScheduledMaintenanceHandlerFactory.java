/*
 * Dagger factory that builds a new ScheduledMaintenanceHandler per get call and fills its fields
 * directly rather than through a constructor. The user holder and event bus are resolved at build
 * time, while the context is passed as its provider for later lookup. The payment service provider
 * is also queried while building.
 */
package app.dispatch.action;

import android.content.Context;

import app.service.PaymentService;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ScheduledMaintenanceHandlerFactory implements Factory<ScheduledMaintenanceHandler> {

    public final Provider<UserHolder> userHolderProvider;

    /**
     * Held as a provider because get forwards the provider itself to the handler, not a Context
     * instance.
     */
    public final Provider<Context> contextProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<PaymentService> paymentServiceProvider;

    public ScheduledMaintenanceHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public ScheduledMaintenanceHandler get() {
        ScheduledMaintenanceHandler scheduledMaintenanceHandler = new ScheduledMaintenanceHandler();
        scheduledMaintenanceHandler.userHolder = this.userHolderProvider.get();
        // The handler receives the provider, so it resolves the Context at the time of use rather
        // than at construction.
        scheduledMaintenanceHandler.contextProvider = this.contextProvider;
        scheduledMaintenanceHandler.eventBus = this.eventBusProvider.get();
        this.paymentServiceProvider.get();
        return scheduledMaintenanceHandler;
    }
}
