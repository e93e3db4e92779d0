/*
 * Builds a BankIdAuthorizationPresenter on demand. It creates the presenter with its no-argument
 * constructor and then assigns four fields, one from each provider held by the factory. The
 * providers are stored at construction and only resolved inside get(), so each call asks every
 * provider again and returns a new presenter object.
 */
package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.BankIdAuthorizationPresenter;

/**
 * {@link BankIdAuthorizationPresenter} factory.
 */
public final class BankIdPresenterFactory implements dagger.internal.Factory {

    public final Provider<PaymentService> paymentServiceProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    /**
     * Supplies the String written to presenter.token. Like the other providers, it is resolved
     * once per get() call and not cached by the factory.
     */
    public final Provider<String> tokenProvider;

    public BankIdPresenterFactory(
            Provider<PaymentService> paymentServiceProvider,
            Provider<UserSession> userSessionProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
            Provider<String> tokenProvider) {

        this.paymentServiceProvider = paymentServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider = eventBusProvider;

        this.tokenProvider = tokenProvider;
    }

    @Override
    public BankIdAuthorizationPresenter get() {
        BankIdAuthorizationPresenter presenter = new BankIdAuthorizationPresenter();

        // Fields are filled in provider order. If any provider's get() throws, the partly filled
        // presenter is discarded and the exception reaches the caller.
        presenter.paymentService = paymentServiceProvider.get();
        presenter.userSession = userSessionProvider.get();
        presenter.eventBus = eventBusProvider.get();
        presenter.token = tokenProvider.get();

        return presenter;
    }
}
