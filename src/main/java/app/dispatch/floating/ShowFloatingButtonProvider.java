/*
 * Dagger factory that creates a new ShowFloatingButtonHandler on each get() call. It sets
 * userHolder from one get() on its provider. It passes the response provider itself rather than a
 * value from it, so responses are obtained only when a button selection is reported.
 */
package app.dispatch.floating;

import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowFloatingButtonProvider implements Factory<ShowFloatingButtonHandler> {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<ShowFloatingButtonResponse> responseProvider;

    public ShowFloatingButtonProvider(Provider<UserHolder> userHolderProvider, Provider<ShowFloatingButtonResponse> responseProvider) {
        this.userHolderProvider = userHolderProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public ShowFloatingButtonHandler get() {
        ShowFloatingButtonHandler showFloatingButtonHandler = new ShowFloatingButtonHandler();
        showFloatingButtonHandler.userHolder = userHolderProvider.get();
        showFloatingButtonHandler.responseProvider = responseProvider;
        return showFloatingButtonHandler;
    }
}
