/*
 * Dagger factory that builds a new Cancel3DSecureHandler on every get call and injects it by
 * assigning its fields directly. The user holder and event bus are resolved from their providers
 * at build time. The context is passed on as its provider, so the handler resolves it itself when
 * it needs one. The payment service provider is also queried during get.
 */
package app.dispatch.action;

import android.content.Context;

import app.service.PaymentService;

import dagger.internal.Factory;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class Cancel3DSecureHandlerFactory implements Factory<Cancel3DSecureHandler> {

    public final Provider<UserHolder> userHolderProvider;

    /**
     * Kept as a provider rather than a resolved Context, because get hands the provider itself to
     * the handler.
     */
    public final Provider<Context> contextProvider;
    public final Provider<EventBus> eventBusProvider;
    public final Provider<PaymentService> paymentServiceProvider;

    public Cancel3DSecureHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<PaymentService> paymentServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.paymentServiceProvider = paymentServiceProvider;
    }

    @Override
    public Cancel3DSecureHandler get() {
        Cancel3DSecureHandler cancel3DSecureHandler = new Cancel3DSecureHandler();
        cancel3DSecureHandler.userHolder = this.userHolderProvider.get();
        // The handler receives the provider, so each of its lookups yields whatever Context the
        // provider supplies at that moment.
        cancel3DSecureHandler.contextProvider = this.contextProvider;
        cancel3DSecureHandler.eventBus = this.eventBusProvider.get();
        this.paymentServiceProvider.get();
        return cancel3DSecureHandler;
    }
}
