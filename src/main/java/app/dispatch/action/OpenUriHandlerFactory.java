/*
 * Dagger factory that creates a new OpenUriHandler on every get call and sets its user holder, the
 * only dependency it injects.
 */
package app.dispatch.action;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class OpenUriHandlerFactory implements Factory<OpenUriHandler> {

    public final Provider<UserHolder> userHolderProvider;

    public OpenUriHandlerFactory(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public OpenUriHandler get() {
        OpenUriHandler openUriHandler = new OpenUriHandler();
        openUriHandler.userHolder = this.userHolderProvider.get();
        return openUriHandler;
    }
}
