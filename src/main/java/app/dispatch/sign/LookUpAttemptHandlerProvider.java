package app.dispatch.sign;

import app.service.PaymentService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class LookUpAttemptHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<PaymentService> signServiceProvider;

    public LookUpAttemptHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    /**
     * Equivalent to calling the constructor directly, with the same argument order: user holder
     * first, then PaymentService.
     */
    public static c<LookUpAttemptHandler> create(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        return new LookUpAttemptHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        // Each get() yields a separate handler, so no handler instance is shared between calls
        // made through this method.
        LookUpAttemptHandler provided = new LookUpAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
