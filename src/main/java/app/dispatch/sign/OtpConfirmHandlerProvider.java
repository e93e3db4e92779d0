package app.dispatch.sign;

import app.service.ConfirmationService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OtpConfirmHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<ConfirmationService> otpServiceProvider;

    public OtpConfirmHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Same as the constructor, but gives callers a factory typed to OtpConfirmHandler.
     */
    public static c<OtpConfirmHandler> create(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        return new OtpConfirmHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    @Override
    public Object get() {
        // Fields are filled only after construction, so the handler's constructor must not use
        // otpService or userHolder.
        OtpConfirmHandler provided = new OtpConfirmHandler();
        provided.userHolder = userHolderProvider.get();
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
