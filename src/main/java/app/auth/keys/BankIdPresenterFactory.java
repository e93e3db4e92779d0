package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.BankIdAuthorizationPresenter;

/**
 * {@link BankIdAuthorizationPresenter} factory.
 */
public final class BankIdPresenterFactory implements dagger.internal.Factory {

    public final Provider<PaymentService> viewStateProvider;
    public final Provider<UserSession> authorizerProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public final Provider<String> tokenProvider;

    public BankIdPresenterFactory(
            Provider<PaymentService> viewStateProvider,
            Provider<UserSession> authorizerProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<String> tokenProvider) {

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
