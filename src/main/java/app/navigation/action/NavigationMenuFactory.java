/*
 * Dagger factory that builds a NavigationMenu from injected providers. The event bus goes into the
 * constructor, and the session, fingerprint authenticator, credential store, online flag and
 * avatar manager are then assigned directly to the new menu's fields. Each call to get() asks each
 * of those six providers once and returns a fresh menu.
 */
package app.navigation.action;

import app.fingerprint.CredentialStore;
import app.fingerprint.FingerprintAuthenticator;
import app.session.UserSession;
import app.avatar.AvatarManager;
import app.ui.navigation.NavigationClickListener;

import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;

public final class NavigationMenuFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AvatarManager> avatarManagerProvider;
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final javax.inject.Provider<Boolean> isOnlineProvider;
    public final javax.inject.Provider<NavigationClickListener> navigationClickListenerProvider;
    public final javax.inject.Provider<CredentialStore> credentialStoreProvider;
    public final javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;
    public final javax.inject.Provider<UserSession> userSessionProvider;

    /**
     * Parameter order differs from field declaration order, so callers must pass providers in this
     * constructor's order, which create mirrors.
     */
    public NavigationMenuFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider, javax.inject.Provider<CredentialStore> credentialStoreProvider, javax.inject.Provider<NavigationClickListener> navigationClickListenerProvider, javax.inject.Provider<Boolean> isOnlineProvider, javax.inject.Provider<AvatarManager> avatarManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
        this.credentialStoreProvider = credentialStoreProvider;
        this.navigationClickListenerProvider = navigationClickListenerProvider;
        this.isOnlineProvider = isOnlineProvider;
        this.avatarManagerProvider = avatarManagerProvider;
    }

    /**
     * Static creation helper that passes its arguments straight to the constructor in the same
     * order.
     */
    public static dagger.internal.Factory<NavigationMenu> create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<UserSession> userSessionProvider, javax.inject.Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider, javax.inject.Provider<CredentialStore> credentialStoreProvider, javax.inject.Provider<NavigationClickListener> navigationClickListenerProvider, javax.inject.Provider<Boolean> isOnlineProvider, javax.inject.Provider<AvatarManager> avatarManagerProvider) {
        return new NavigationMenuFactory(eventBusProvider, userSessionProvider, fingerprintAuthenticatorProvider, credentialStoreProvider, navigationClickListenerProvider, isOnlineProvider, avatarManagerProvider);
    }

    /**
     * Returns Object because the raw Factory type is implemented, while create() exposes the
     * factory as Factory<NavigationMenu>.
     */
    @Override
    public Object get() {
        // Anything the NavigationMenu constructor does with the bus happens before the fields
        // below are assigned.
        NavigationMenu navigationMenu = new NavigationMenu(this.eventBusProvider.get());
        navigationMenu.userSession = this.userSessionProvider.get();
        navigationMenu.fingerprintAuthenticator = this.fingerprintAuthenticatorProvider.get();
        navigationMenu.credentialStore = this.credentialStoreProvider.get();
        // Providers are read once per get(), so each menu keeps the online value the provider
        // returned at that moment.
        navigationMenu.isOnline = this.isOnlineProvider.get();
        navigationMenu.avatarManager = this.avatarManagerProvider.get();
        return navigationMenu;
    }
}
