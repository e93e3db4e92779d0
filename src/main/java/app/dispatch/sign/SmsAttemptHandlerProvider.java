package app.dispatch.sign;

import app.service.ConfirmationService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Builds a fresh SmsAttemptHandler for every get() call.
 */
public final class SmsAttemptHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<ConfirmationService> otpServiceProvider;

    public SmsAttemptHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Equivalent to the constructor, but returns the result typed as c<SmsAttemptHandler> rather
     * than the raw type.
     */
    public static c<SmsAttemptHandler> create(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        return new SmsAttemptHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    @Override
    public Object get() {
        // Fields are set only after construction, so the constructor must not rely on them.
        SmsAttemptHandler provided = new SmsAttemptHandler();
        provided.userHolder = userHolderProvider.get();
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
