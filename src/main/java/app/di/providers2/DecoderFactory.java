/*
 * Dagger factory whose get returns the AlarmedObjectsService from its provider unchanged, once
 * module and value pass their null checks.
 */
package app.di.providers2;

import app.service.user.document.AlarmedObjectsService;

public final class DecoderFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<AlarmedObjectsService> provider;

    public DecoderFactory(ComponentModule module, javax.inject.Provider<AlarmedObjectsService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        AlarmedObjectsService value = this.provider.get();
        if (this.module == null) {
            throw new NullPointerException();
        }
        // A null from the provider fails here with this message instead of being returned.
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
