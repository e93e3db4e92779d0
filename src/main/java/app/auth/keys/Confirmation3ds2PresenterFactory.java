package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter;

/**
 * {@link Confirmation3ds2Presenter} factory.
 */
public final class Confirmation3ds2PresenterFactory implements dagger.internal.Factory {

    public final Provider<PaymentService> eventBusProvider;
    public final Provider<UserSession> authorizerProvider;

    public final Provider<org.greenrobot.eventbus.EventBus> tokenProvider;

    public Confirmation3ds2PresenterFactory(
            Provider<PaymentService> eventBusProvider,
            Provider<UserSession> authorizerProvider,
            Provider<org.greenrobot.eventbus.EventBus> tokenProvider) {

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
