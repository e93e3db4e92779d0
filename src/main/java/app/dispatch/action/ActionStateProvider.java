/*
 * Dagger factory that builds a ContactsSettingsHandler. Each get call creates a new handler,
 * resolves each of the six stored providers once and writes the results straight into the
 * handler's public fields. The providers themselves are kept unchanged from construction, so
 * repeated get calls give separate handler instances.
 */
package app.dispatch.action;

import javax.inject.Provider;

import app.core.AppPreferences;
import app.session.UserSession;
import app.service.UserService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ActionStateProvider implements dagger.internal.Factory {
    public final Provider<UserHolder> userHolderProvider;
    public final Provider<UserService> userServiceProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<AppPreferences> appPreferencesProvider;
    public final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final Provider<Boolean> useContactsFromSettingsProvider;

    public ActionStateProvider(Provider<UserHolder> userHolderProvider, Provider<UserService> userServiceProvider, Provider<UserSession> userSessionProvider, Provider<AppPreferences> appPreferencesProvider,
            Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<Boolean> useContactsFromSettingsProvider) {
        this.userHolderProvider = userHolderProvider;
        this.userServiceProvider = userServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.useContactsFromSettingsProvider = useContactsFromSettingsProvider;
    }

    @Override
    public Object get() {
        ContactsSettingsHandler instance = new ContactsSettingsHandler();
        instance.userHolder = userHolderProvider.get();
        instance.service = userServiceProvider.get();
        instance.contactsStore = userSessionProvider.get();
        // The UserSession value goes into contactsStore and the AppPreferences value into
        // sharePdfHandler. If those handler fields change type, these assignments must change with
        // them.
        instance.sharePdfHandler = appPreferencesProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.useContactsFromSettings = useContactsFromSettingsProvider.get();
        return instance;
    }
}
