/*
 * Produces a new handler on each get call, with only its user holder set from the single injected
 * provider.
 */
package app.dispatch.call;

import app.dispatch.base.BaseActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class GetContactViewFactory implements Factory {

    public final Provider<UserHolder> userHolderProvider;

    public GetContactViewFactory(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public Object get() {
    	// The handler is referenced as a BaseActionHandler, and userHolder is assigned through
    	// that type.
    	BaseActionHandler handler = new CallActionHandler();
        handler.userHolder = userHolderProvider.get();
        return handler;
    }
}
