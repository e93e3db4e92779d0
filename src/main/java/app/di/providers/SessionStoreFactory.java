package app.di.providers;

import app.core.BankConfig;

public final class SessionStoreFactory implements dagger.internal.Factory {
    public final ServiceModule module;

    public final javax.inject.Provider<BankConfig> bankConfigProvider;

    public SessionStoreFactory(ServiceModule module, javax.inject.Provider<BankConfig> bankConfigProvider) {
        this.module = module;
        this.bankConfigProvider = bankConfigProvider;
    }

    /**
     * Returns the BankConfig its provider supplies on each call; this factory itself holds no copy
     * of it.
     */
    @Override
    public Object get() {
        BankConfig config = bankConfigProvider.get();
        dagger.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
