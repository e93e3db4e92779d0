/*
 * Dagger factory that builds a fresh response object on every get() call, so callers never share
 * an instance through this factory.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponseImpl;

/**
 * Provides a default instance of {@link AccountListResponseImpl}.
 */
public final class AccountListResponseProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public AccountListResponseProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        AccountListResponseImpl impl = new AccountListResponseImpl();
        // A freshly constructed object is never null, so this check always passes here.
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
