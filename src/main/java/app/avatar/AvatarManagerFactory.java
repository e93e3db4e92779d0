/*
 * Builds AvatarManager instances by pulling each dependency from its provider on every get call
 * and assigning it to the manager's public fields. create is a static shortcut to the constructor.
 * The manager takes no constructor arguments, so its fields stay null until get has set all six.
 * The static save methods and postAvatar read store, session, context and eventBus, so only a
 * manager returned by get is ready for them.
 */
package app.avatar;

import app.core.AppPreferences;
import app.session.UserSession;

import android.content.Context;

import com.gwtplatform.dispatch.server.guice.AndroidDispatch;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class AvatarManagerFactory implements Factory<AvatarManager> {
    public final Provider<AppPreferences> storeProvider;
    public final Provider<AndroidDispatch> dispatchProvider;
    public final Provider<UserSession> sessionProvider;
    public final Provider<EventBus> busProvider;
    public final Provider<AvatarChooser> chooserProvider;
    public final Provider<Context> contextProvider;

    public AvatarManagerFactory(Provider<AppPreferences> storeProvider,
            Provider<AndroidDispatch> dispatchProvider,
            Provider<UserSession> sessionProvider,
            Provider<EventBus> busProvider,
            Provider<AvatarChooser> chooserProvider,
            Provider<Context> contextProvider) {
        this.storeProvider = storeProvider;
        this.dispatchProvider = dispatchProvider;
        this.sessionProvider = sessionProvider;
        this.busProvider = busProvider;
        this.chooserProvider = chooserProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<AvatarManager> create(Provider<AppPreferences> storeProvider,
            Provider<AndroidDispatch> dispatchProvider,
            Provider<UserSession> sessionProvider,
            Provider<EventBus> busProvider,
            Provider<AvatarChooser> chooserProvider,
            Provider<Context> contextProvider) {
        return new AvatarManagerFactory(storeProvider, dispatchProvider, sessionProvider,
                busProvider, chooserProvider, contextProvider);
    }

    @Override
    public AvatarManager get() {
        // A fresh manager is built on every call; the providers decide whether dependencies are
        // shared between managers.
        AvatarManager manager = new AvatarManager();
        manager.store = this.storeProvider.get();
        manager.dispatch = this.dispatchProvider.get();
        manager.session = this.sessionProvider.get();
        manager.eventBus = this.busProvider.get();
        // Getting the chooser from its provider may build a new chooser that registers itself on
        // the bus.
        manager.chooser = this.chooserProvider.get();
        manager.context = this.contextProvider.get();
        return manager;
    }
}
