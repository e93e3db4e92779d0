/*
 * Builds a new UserSession each time get() is called, filling its feature flags from twelve
 * injected Boolean providers. The constructor only stores the providers, and none of them is
 * queried until get(). Each call to get() queries every provider once and copies ten of the values
 * into the session. The values from unusedSource and hasPushIsDefaultSource are fetched and then
 * thrown away. The user, rights and systemSettings of the returned session are not set here.
 */
package app.session;

import javax.inject.Provider;

/**
 * @see UserSession
 *
 */
public final class SessionProvider implements dagger.internal.Factory {
    /**
     * Each call to get() queries these providers again, so a provider that computes its value on
     * demand is evaluated once per built session.
     */
    public final Provider<Boolean> activeOperationSource;
    public final Provider<Boolean> cardAccessSource;
    public final Provider<Boolean> unusedSource;
    public final Provider<Boolean> pushEnabledSource;
    public final Provider<Boolean> paymentInsideBankToCardSource;
    public final Provider<Boolean> pushIsDefaultSource;
    public final Provider<Boolean> hasPushIsDefaultSource;
    public final Provider<Boolean> upbsPaymentEnabledSource;
    public final Provider<Boolean> menuHomeSource;
    public final Provider<Boolean> pushRegistrationEveryLoginSource;
    public final Provider<Boolean> canRequestCallbackSource;
    public final Provider<Boolean> canRemoveAttachmentsOnEditSource;

    public SessionProvider(Provider<Boolean> activeOperationSource, Provider<Boolean> cardAccessSource, Provider<Boolean> unusedSource,
                           Provider<Boolean> pushEnabledSource, Provider<Boolean> paymentInsideBankToCardSource,
                           Provider<Boolean> pushIsDefaultSource, Provider<Boolean> hasPushIsDefaultSource,
                           Provider<Boolean> upbsPaymentEnabledSource,
                           Provider<Boolean> menuHomeSource,
                           Provider<Boolean> pushRegistrationEveryLoginSource,
                           Provider<Boolean> canRequestCallbackSource,
                           Provider<Boolean> canRemoveAttachmentsOnEditSource) {
        this.activeOperationSource = activeOperationSource;
        this.cardAccessSource = cardAccessSource;
        this.unusedSource = unusedSource;
        this.pushEnabledSource = pushEnabledSource;

        this.paymentInsideBankToCardSource = paymentInsideBankToCardSource;
        this.pushIsDefaultSource = pushIsDefaultSource;
        this.hasPushIsDefaultSource = hasPushIsDefaultSource;
        this.upbsPaymentEnabledSource = upbsPaymentEnabledSource;
        this.menuHomeSource = menuHomeSource;
        this.pushRegistrationEveryLoginSource = pushRegistrationEveryLoginSource;
        this.canRequestCallbackSource = canRequestCallbackSource;
        this.canRemoveAttachmentsOnEditSource = canRemoveAttachmentsOnEditSource;
    }

    @Override
    public Object get() {
        // No instance is cached, so two calls to get() return two separate sessions with separate
        // rights sets.
        UserSession userSession = new UserSession();
        userSession.activeOperation = activeOperationSource.get();
        userSession.cardAccess = cardAccessSource.get();
        // The provider is still invoked even though its result is not stored.
        unusedSource.get();
        userSession.pushEnabled = pushEnabledSource.get();
        userSession.paymentInsideBankToCard = paymentInsideBankToCardSource.get();
        userSession.pushIsDefault = pushIsDefaultSource.get();
        // Unboxing here throws NullPointerException if the provider yields null, even though the
        // value is discarded.
        hasPushIsDefaultSource.get().booleanValue();
        // From here on, values are unboxed into primitive fields, so a null from any of these
        // providers throws NullPointerException. The boxed fields assigned above accept null.
        userSession.upbsPaymentEnabled = upbsPaymentEnabledSource.get().booleanValue();
        userSession.menuHome = menuHomeSource.get().booleanValue();
        userSession.pushRegistrationEveryLogin = pushRegistrationEveryLoginSource.get().booleanValue();
        userSession.canRequestCallback = canRequestCallbackSource.get().booleanValue();
        userSession.canRemoveAttachmentsOnEdit = canRemoveAttachmentsOnEditSource.get().booleanValue();

        // Before the user and rights are usable, the caller must still call setUser on the
        // returned session.
        return userSession;
    }
}
