/*
 * Dagger factory that builds a new ShowAmountFilterDialogHandler on each get() call. It fills the
 * handler's userHolder field from the injected provider, so each handler holds whatever UserHolder
 * that provider yields at that moment.
 */
package app.dispatch.amountfilter;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowAmountFilterDialogProvider implements Factory<ShowAmountFilterDialogHandler> {
    public final Provider<UserHolder> userHolderProvider;

    public ShowAmountFilterDialogProvider(Provider<UserHolder> userHolderProvider) {
        this.userHolderProvider = userHolderProvider;
    }

    @Override
    public ShowAmountFilterDialogHandler get() {
        ShowAmountFilterDialogHandler showAmountFilterDialogHandler = new ShowAmountFilterDialogHandler();
        showAmountFilterDialogHandler.userHolder = userHolderProvider.get();
        return showAmountFilterDialogHandler;
    }
}
