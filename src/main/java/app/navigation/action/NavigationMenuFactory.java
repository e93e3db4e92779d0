package app.navigation.action;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;
import app.avatar.AvatarManager;
import app.ui.navigation.NavigationClickListener;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public final class NavigationMenuFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AvatarManager> connectivityMonitor;
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;
    public final javax.inject.Provider<Boolean> isOnline;
    public final javax.inject.Provider<NavigationClickListener> contactsProvider;
    public final javax.inject.Provider<CredentialStore> preferenceStore;
    public final javax.inject.Provider<FingerprintAuthenticator> settings;
    public final javax.inject.Provider<UserSession> settingsStore;

    public NavigationMenuFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> provider, javax.inject.Provider<UserSession> provider2, javax.inject.Provider<FingerprintAuthenticator> provider3, javax.inject.Provider<CredentialStore> provider4, javax.inject.Provider<NavigationClickListener> provider5, javax.inject.Provider<Boolean> provider6, javax.inject.Provider<AvatarManager> provider7) {
        this.eventBus = provider;
        this.settingsStore = provider2;
        this.settings = provider3;
        this.preferenceStore = provider4;
        this.contactsProvider = provider5;
        this.isOnline = provider6;
        this.connectivityMonitor = provider7;
    }

    public static dagger.internal.Factory<NavigationMenu> create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> provider, javax.inject.Provider<UserSession> provider2, javax.inject.Provider<FingerprintAuthenticator> provider3, javax.inject.Provider<CredentialStore> provider4, javax.inject.Provider<NavigationClickListener> provider5, javax.inject.Provider<Boolean> provider6, javax.inject.Provider<AvatarManager> provider7) {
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
