/*
 * Dagger factory that creates a new ShareRequisitesHandler per get call, resolving the user holder
 * now and passing the context provider unresolved.
 */
package app.dispatch.action;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ShareRequisitesHandlerFactory implements Factory<ShareRequisitesHandler> {

    public final Provider<UserHolder> userHolderProvider;

    public final Provider<Context> contextProvider;

    public ShareRequisitesHandlerFactory(Provider<UserHolder> userHolderProvider, Provider<Context> contextProvider) {
        this.userHolderProvider = userHolderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareRequisitesHandler get() {
        ShareRequisitesHandler shareRequisitesHandler = new ShareRequisitesHandler();
        shareRequisitesHandler.userHolder = this.userHolderProvider.get();
        // The handler keeps the provider, so its Context is obtained at the moment of use.
        shareRequisitesHandler.contextProvider = this.contextProvider;
        return shareRequisitesHandler;
    }
}
