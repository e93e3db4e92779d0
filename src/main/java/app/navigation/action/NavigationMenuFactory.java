package app.navigation.action;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;
import app.avatar.AvatarManager;
import app.ui.navigation.NavigationClickListener;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public final class NavigationMenuFactory implements m.b.c {
    public final q.a.a_2<AvatarManager> connectivityMonitor;
    public final q.a.a_2<v.b.a.c> eventBus;
    public final q.a.a_2<Boolean> isOnline;
    public final q.a.a_2<NavigationClickListener> contactsProvider;
    public final q.a.a_2<CredentialStore> preferenceStore;
    public final q.a.a_2<FingerprintAuthenticator> settings;
    public final q.a.a_2<UserSession> settingsStore;

    public NavigationMenuFactory(q.a.a_2<v.b.a.c> provider, q.a.a_2<UserSession> provider2, q.a.a_2<FingerprintAuthenticator> provider3, q.a.a_2<CredentialStore> provider4, q.a.a_2<NavigationClickListener> provider5, q.a.a_2<Boolean> provider6, q.a.a_2<AvatarManager> provider7) {
        this.eventBus = provider;
        this.settingsStore = provider2;
        this.settings = provider3;
        this.preferenceStore = provider4;
        this.contactsProvider = provider5;
        this.isOnline = provider6;
        this.connectivityMonitor = provider7;
    }

    public static m.b.c<NavigationMenu> create(q.a.a_2<v.b.a.c> provider, q.a.a_2<UserSession> provider2, q.a.a_2<FingerprintAuthenticator> provider3, q.a.a_2<CredentialStore> provider4, q.a.a_2<NavigationClickListener> provider5, q.a.a_2<Boolean> provider6, q.a.a_2<AvatarManager> provider7) {
        return new NavigationMenuFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    @Override
    public Object get() {
        NavigationMenu navigationMenu = new NavigationMenu(this.eventBus.get());
        navigationMenu.userSession = this.settingsStore.get();
        navigationMenu.fingerprintAuthenticator = this.settings.get();
        navigationMenu.credentialStore = this.preferenceStore.get();
        navigationMenu.isOnline = this.isOnline.get();
        navigationMenu.avatarManager = this.connectivityMonitor.get();
        return navigationMenu;
    }
}
