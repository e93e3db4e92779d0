package app.dispatch.action;

import q.a.a_2;

import app.core.AppPreferences;
import app.session.UserSession;
import app.service.UserService;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class ActionStateProvider implements m.b.c {
    public final a_2<UserHolder> userHolderProvider;
    public final a_2<UserService> userServiceProvider;
    public final a_2<UserSession> userSessionProvider;
    public final a_2<AppPreferences> appPreferencesProvider;
    public final a_2<v.b.a.c> eventBusProvider;
    public final a_2<Boolean> useContactsFromSettingsProvider;

    public ActionStateProvider(a_2<UserHolder> userHolderProvider, a_2<UserService> userServiceProvider, a_2<UserSession> userSessionProvider, a_2<AppPreferences> appPreferencesProvider,
            a_2<v.b.a.c> eventBusProvider, a_2<Boolean> useContactsFromSettingsProvider) {
        this.userHolderProvider = userHolderProvider;
        this.userServiceProvider = userServiceProvider;
        this.userSessionProvider = userSessionProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.eventBusProvider = eventBusProvider;
        this.useContactsFromSettingsProvider = useContactsFromSettingsProvider;
    }

    /**
     * Builds a new ContactsSettingsHandler on each call and resolves all six dependencies at once.
     * Each handler keeps those values unless a field is reassigned.
     */
    @Override
    public Object get() {
        ContactsSettingsHandler instance = new ContactsSettingsHandler();
        instance.userHolder = userHolderProvider.get();
        instance.service = userServiceProvider.get();
        // The target fields are named differently from their sources: the user session fills
        // contactsStore, and the app preferences fill sharePdfHandler.
        instance.contactsStore = userSessionProvider.get();
        instance.sharePdfHandler = appPreferencesProvider.get();
        instance.eventBus = eventBusProvider.get();
        instance.useContactsFromSettings = useContactsFromSettingsProvider.get();
        return instance;
    }
}
