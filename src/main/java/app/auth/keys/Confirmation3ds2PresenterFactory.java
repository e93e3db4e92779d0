package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter;

/**
 * {@link Confirmation3ds2Presenter} factory.
 */
public final class Confirmation3ds2PresenterFactory implements m.b.c {

    public final a_2<PaymentService> eventBusProvider;
    public final a_2<UserSession> authorizerProvider;

    public final a_2<v.b.a.c> tokenProvider;

    public Confirmation3ds2PresenterFactory(
            a_2<PaymentService> eventBusProvider,
            a_2<UserSession> authorizerProvider,
            a_2<v.b.a.c> tokenProvider) {

        this.eventBusProvider = eventBusProvider;
        this.authorizerProvider = authorizerProvider;

        this.tokenProvider = tokenProvider;
    }

    @Override
    public Confirmation3ds2Presenter get() {
        // A new presenter per call; fields are set only after its constructor returns.
        Confirmation3ds2Presenter presenter = new Confirmation3ds2Presenter();

        // eventBusProvider feeds paymentService and tokenProvider feeds eventBus; keep these
        // pairings when editing.
        presenter.paymentService = eventBusProvider.get();
        presenter.userSession = authorizerProvider.get();
        presenter.eventBus = tokenProvider.get();

        return presenter;
    }
}
