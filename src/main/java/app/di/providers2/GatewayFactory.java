/*
 * Dagger factory passing through the ConfirmationApiImpl from its provider, with a null module or
 * null result turned into an exception.
 */
package app.di.providers2;

import a.a.a.a.a.e.t.factories.ConfirmationApiImpl;

public final class GatewayFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<ConfirmationApiImpl> provider;

    public GatewayFactory(ComponentModule module, javax.inject.Provider<ConfirmationApiImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ConfirmationApiImpl value = this.provider.get();
        // The module is not otherwise used; this test follows provider.get.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
