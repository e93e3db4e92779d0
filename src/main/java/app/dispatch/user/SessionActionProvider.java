/*
 * Dagger factory that, on each get call, builds a new ChangeLoginConfirmHandler and fills four of
 * its fields. The user holder goes to userHolder, the ConfirmationService to service, the event
 * bus to eventBus and the SecretProvider to credentialsHolder.
 */
package app.dispatch.user;

import app.fingerprint.SecretProvider;
import app.service.ConfirmationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class SessionActionProvider implements Factory {
    public final Provider<UserHolder> userHolderProvider;

    public final Provider<ConfirmationService> settingsProvider;

    public final Provider<org.greenrobot.eventbus.EventBus> clientProvider;

    public final Provider<SecretProvider> dataProvider;

    public SessionActionProvider(final Provider<UserHolder> userHolderProvider, final Provider<ConfirmationService> settingsProvider,
                                 final Provider<org.greenrobot.eventbus.EventBus> clientProvider, final Provider<SecretProvider> dataProvider
    ) {
        this.userHolderProvider = userHolderProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        final ChangeLoginConfirmHandler changeLoginConfirmHandler = new ChangeLoginConfirmHandler();
        changeLoginConfirmHandler.userHolder = this.userHolderProvider.get();
        // The field names differ from the provider names. The ConfirmationService provider feeds
        // service, and the SecretProvider provider feeds credentialsHolder below.
        changeLoginConfirmHandler.service = this.settingsProvider.get();
        changeLoginConfirmHandler.eventBus = this.clientProvider.get();
        changeLoginConfirmHandler.credentialsHolder = this.dataProvider.get();
        return changeLoginConfirmHandler;
    }

}
