/*
 * Creates a new default request object on each get() call, as a Dagger factory, once the module
 * reference is confirmed present.
 */
package app.di.providers;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequestImpl;

/**
 * Provides a default instance of {@link AccountListRequestImpl}.
 */
public final class AccountListRequestProvider implements dagger.internal.Factory {


    public final FactoryModule module;

    public AccountListRequestProvider(FactoryModule module) {this.module = module;}

    @Override
    public Object get() {
        // A null module throws a NullPointerException before any object is built.
        if (module == null) {
            throw null;
        }
        AccountListRequestImpl impl = new AccountListRequestImpl();
        dagger.internal.Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
        return impl;
    }
}
