/*
 * Builds a Confirmation3ds2Presenter on each get() call. It constructs the presenter, then copies
 * in the values returned by three stored providers: payment service, user session and event bus.
 * No value is cached, so every call resolves all three providers again and returns a fresh
 * presenter.
 */
package app.auth.keys;

import app.service.PaymentService;
import app.session.UserSession;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.android.application.mvp.Confirmation3ds2Presenter;

/**
 * {@link Confirmation3ds2Presenter} factory.
 */
public final class Confirmation3ds2PresenterFactory implements dagger.internal.Factory {

    public final Provider<PaymentService> paymentServiceProvider;
    public final Provider<UserSession> userSessionProvider;

    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

    public Confirmation3ds2PresenterFactory(
            Provider<PaymentService> paymentServiceProvider,
            Provider<UserSession> userSessionProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {

        this.paymentServiceProvider = paymentServiceProvider;
        this.userSessionProvider = userSessionProvider;

        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Confirmation3ds2Presenter get() {
        Confirmation3ds2Presenter presenter = new Confirmation3ds2Presenter();

        // Assignment order follows provider order. A provider that throws aborts the call before
        // the presenter is returned.
        presenter.paymentService = paymentServiceProvider.get();
        presenter.userSession = userSessionProvider.get();
        presenter.eventBus = eventBusProvider.get();

        return presenter;
    }
}
