package app.dispatch.sign;

import app.service.ConfirmationService;

import q.a.a_2;

import m.b.c;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Creates one UserDocActionConfirmHandler per get() call and fills its user holder and
 * confirmation service fields.
 */
public final class UserDocActionConfirmHandlerProvider implements c {

    public final a_2<UserHolder> userHolderProvider;
    public final a_2<ConfirmationService> otpServiceProvider;

    public UserDocActionConfirmHandlerProvider(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.otpServiceProvider = otpServiceProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor, with the return typed to
     * UserDocActionConfirmHandler.
     */
    public static c<UserDocActionConfirmHandler> create(a_2<UserHolder> userHolderProvider, a_2<ConfirmationService> otpServiceProvider) {
        return new UserDocActionConfirmHandlerProvider(userHolderProvider, otpServiceProvider);
    }

    @Override
    public Object get() {
        UserDocActionConfirmHandler provided = new UserDocActionConfirmHandler();
        // Both assignments must happen before the handler is returned, because execute calls
        // otpService directly.
        provided.userHolder = userHolderProvider.get();
        provided.otpService = otpServiceProvider.get();
        return provided;
    }
}
