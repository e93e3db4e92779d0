package app.dispatch.action;

import android.content.Context;

import q.a.a_2;

import app.service.PaymentService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class Verify3DSecureHandlerProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<Context> contextProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<PaymentService> serviceProvider;

    public Verify3DSecureHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<Context> contextProvider, a_2<v.b.a.c> eventBusProvider, a_2<PaymentService> serviceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Object get() {
        Verify3DSecureHandler instance = new Verify3DSecureHandler();
        instance.userHolder = userHolderProvider.get();
        instance.contextProvider = contextProvider;
        instance.eventBus = eventBusProvider.get();
        instance.service = serviceProvider.get();
        return instance;
    }
}
