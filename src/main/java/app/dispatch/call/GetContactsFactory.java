/*
 * Creates a new GetContactsHandler on each get call and sets its user holder and AppPreferences
 * contact service from the two providers, each resolved during that call.
 */
package app.dispatch.call;

import app.core.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetContactsFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<AppPreferences> contactServiceProvider;

    public GetContactsFactory(Provider<UserHolder> userHolderProvider, Provider<AppPreferences> contactServiceProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contactServiceProvider = contactServiceProvider;
    }

    @Override
    public Object get() {
        // Every call returns a distinct handler, while the user holder and contact service are
        // whatever instances the providers return.
        GetContactsHandler handler = new GetContactsHandler();
        handler.userHolder = userHolderProvider.get();
        handler.contactService = contactServiceProvider.get();
        return handler;
    }
}
