/*
 * Creates a new GetCurrentPhoneNumbersHandler on each get() call and sets its userHolder from the
 * provider, since the handler needs nothing else injected.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetCurrentPhoneNumbersHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;

    public GetCurrentPhoneNumbersHandlerFactory(javax.inject.Provider<UserHolder> userHolder) {
        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        GetCurrentPhoneNumbersHandler instance = new GetCurrentPhoneNumbersHandler();
        instance.userHolder = userHolder.get();
        return instance;
    }

}
