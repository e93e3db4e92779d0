/*
 * Builds a new RefreshEcpAndTransferHandler on every get() call using its no-argument constructor.
 * It then fills the userHolder and eventBus fields from the providers, so neither field is set
 * until construction has finished.
 */
package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class BusUserHandlerFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<UserHolder> userHolder;
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

    public BusUserHandlerFactory(javax.inject.Provider<UserHolder> userHolder, javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus) {
        this.userHolder = userHolder;
        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        RefreshEcpAndTransferHandler instance = new RefreshEcpAndTransferHandler();
        instance.userHolder = userHolder.get();
        instance.eventBus = eventBus.get();
        return instance;
    }

}
