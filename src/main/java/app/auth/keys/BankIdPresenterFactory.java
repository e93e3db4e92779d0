package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.android.application.mvp.BankIdAuthorizationPresenter;

/**
 * {@link BankIdAuthorizationPresenter} factory.
 */
public final class BankIdPresenterFactory implements m.b.c {

    public final a_2<PaymentService> viewStateProvider;
    public final a_2<UserSession> authorizerProvider;
    public final a_2<v.b.a.c> eventBusProvider;

    public final a_2<String> tokenProvider;

    public BankIdPresenterFactory(
            a_2<PaymentService> viewStateProvider,
            a_2<UserSession> authorizerProvider,
            a_2<v.b.a.c> eventBusProvider,
            a_2<String> tokenProvider) {

        this.viewStateProvider = viewStateProvider;
        this.authorizerProvider = authorizerProvider;
        this.eventBusProvider = eventBusProvider;

        this.tokenProvider = tokenProvider;
    }

    @Override
    public BankIdAuthorizationPresenter get() {
        // Each call builds a new presenter; its fields stay unset while its constructor runs.
        BankIdAuthorizationPresenter presenter = new BankIdAuthorizationPresenter();

        // viewStateProvider feeds paymentService and authorizerProvider feeds userSession; names
        // follow the parameters, not the targets.
        presenter.paymentService = viewStateProvider.get();
        presenter.userSession = authorizerProvider.get();
        presenter.eventBus = eventBusProvider.get();
        // The token is a plain String supplied per call.
        presenter.token = tokenProvider.get();

        return presenter;
    }
}
