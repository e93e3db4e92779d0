package app.dispatch.sign;

import app.service.PaymentService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class CvvAttemptHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<PaymentService> signServiceProvider;

    public CvvAttemptHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.signServiceProvider = signServiceProvider;
    }

    /**
     * Static factory taking the same arguments as the constructor. The return is typed to
     * CvvAttemptHandler, although get() is declared to return Object.
     */
    public static c<CvvAttemptHandler> create(a_2<UserHolder> userHolderProvider, a_2<PaymentService> signServiceProvider) {
        return new CvvAttemptHandlerProvider(userHolderProvider, signServiceProvider);
    }

    @Override
    public Object get() {
        // Makes a new handler per call and sets both public fields after the no-arg constructor
        // runs.
        CvvAttemptHandler provided = new CvvAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        provided.signService = signServiceProvider.get();
        return provided;
    }
}
