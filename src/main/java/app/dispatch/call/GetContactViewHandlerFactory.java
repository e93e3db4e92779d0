/*
 * Creates a new GetContactViewHandler on each get call, setting its user holder and its
 * AppPreferences contact service from the two providers, both resolved at that moment.
 */
package app.dispatch.call;

import app.core.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetContactViewHandlerFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<AppPreferences> contactServiceProvider;

    /**
     * Only stores the providers. A null one fails with a NullPointerException when get calls it,
     * not here.
     */
    public GetContactViewHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<AppPreferences> contactServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contactServiceProvider = contactServiceProvider;
    }

    @Override
    public Object get() {
    	GetContactViewHandler handler = new GetContactViewHandler();
        handler.userHolder = userHolderProvider.get();
        handler.contactService = contactServiceProvider.get();
        return handler;
    }
}
