package app.di.providers;

import app.core.BankConfig;

public final class SessionStoreFactory implements m.b.c {
    public final ServiceModule module;

    public final q.a.a_2<BankConfig> bankConfigProvider;

    public SessionStoreFactory(ServiceModule module, q.a.a_2<BankConfig> bankConfigProvider) {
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
        l.h.a.a.d.l.t.b.f(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
