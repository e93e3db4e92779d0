package app.dispatch.sign;

import app.service.PaymentService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Produces a new ResendLookUpCodeHandler on every get() and wires the user holder and
 * PaymentService into its public fields.
 */
public final class ResendLookUpCodeHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<PaymentService> signServiceProvider;

    public ResendLookUpCodeHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    public static c<ResendLookUpCodeHandler> create(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        return new ResendLookUpCodeHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        // A field added to the handler must also be assigned here, because the handler's
        // constructor sets no fields.
        ResendLookUpCodeHandler provided = new ResendLookUpCodeHandler();
        provided.userHolder = userHolderProvider.get();
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
