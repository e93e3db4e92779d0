package app.session;

import q.a.a_2;

/**
 * @see UserSession
 *
 */
public final class SessionProvider implements m.b.c {
    public final a_2<Boolean> activeOperationSource;
    public final a_2<Boolean> cardAccessSource;
    public final a_2<Boolean> unusedSource;
    public final a_2<Boolean> pushEnabledSource;
    public final a_2<Boolean> paymentInsideBankToCardSource;
    public final a_2<Boolean> pushIsDefaultSource;
    public final a_2<Boolean> hasPushIsDefaultSource;
    public final a_2<Boolean> upbsPaymentEnabledSource;
    public final a_2<Boolean> menuHomeSource;
    public final a_2<Boolean> pushRegistrationEveryLoginSource;
    public final a_2<Boolean> canRequestCallbackSource;
    public final a_2<Boolean> canRemoveAttachmentsOnEditSource;

    /**
     * All parameters share one type, so swapping two arguments still compiles and silently mixes
     * up the flags.
     */
    public SessionProvider(a_2<Boolean> activeOperationSource, a_2<Boolean> cardAccessSource, a_2<Boolean> unusedSource,
                           a_2<Boolean> pushEnabledSource, a_2<Boolean> paymentInsideBankToCardSource,
                           a_2<Boolean> pushIsDefaultSource, a_2<Boolean> hasPushIsDefaultSource,
                           a_2<Boolean> upbsPaymentEnabledSource,
                           a_2<Boolean> menuHomeSource,
                           a_2<Boolean> pushRegistrationEveryLoginSource,
                           a_2<Boolean> canRequestCallbackSource,
                           a_2<Boolean> canRemoveAttachmentsOnEditSource) {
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

    /**
     * Builds a new UserSession on every call; nothing is cached between calls.
     */
    @Override
    public Object get() {
        UserSession userSession = new UserSession();
        // These five values are stored boxed, so a null from a source reaches the UserSession
        // field unchanged.
        userSession.activeOperation = activeOperationSource.get();
        userSession.cardAccess = cardAccessSource.get();
        unusedSource.get();
        userSession.pushEnabled = pushEnabledSource.get();
        userSession.paymentInsideBankToCard = paymentInsideBankToCardSource.get();
        userSession.pushIsDefault = pushIsDefaultSource.get();
        hasPushIsDefaultSource.get().booleanValue();
        // booleanValue() unboxes, so these sources must not give null; a null throws
        // NullPointerException here, before the session is returned.
        userSession.upbsPaymentEnabled = upbsPaymentEnabledSource.get().booleanValue();
        userSession.menuHome = menuHomeSource.get().booleanValue();
        userSession.pushRegistrationEveryLogin = pushRegistrationEveryLoginSource.get().booleanValue();
        userSession.canRequestCallback = canRequestCallbackSource.get().booleanValue();
        userSession.canRemoveAttachmentsOnEdit = canRemoveAttachmentsOnEditSource.get().booleanValue();

        return userSession;
    }
}
