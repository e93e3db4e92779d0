/*
 * Builds a new CertificateStateChangedHandler on every get() call. It passes the event bus to the
 * handler's constructor and then sets the handler's userHolder field. Both values are resolved
 * from their providers at the moment of the call.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class BusHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> bus;
    public final javax.inject.Provider<UserHolder> userHolder;

    public BusHandlerFactory(javax.inject.Provider<org.greenrobot.eventbus.EventBus> bus, javax.inject.Provider<UserHolder> userHolder) {
        this.bus = bus;
        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        CertificateStateChangedHandler instance = new CertificateStateChangedHandler(bus.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
