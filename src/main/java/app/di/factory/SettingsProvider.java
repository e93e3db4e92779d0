/*
 * Returns the TariffHandler supplied by the delegate provider. It raises a NullPointerException
 * when the stored module is null or the delegate returns null.
 */
package app.di.factory;

import app.tariff.TariffHandler;
import javax.inject.Provider;

public final class SettingsProvider implements dagger.internal.Factory {

    public final NestedFactoryModule module;
    public final Provider<TariffHandler> delegate;

    public SettingsProvider(NestedFactoryModule module, Provider<TariffHandler> delegate) {
        this.module = module;
        this.delegate = delegate;
    }

    @Override
    public TariffHandler get() {
        NestedFactoryModule module = this.module;
        TariffHandler settings = this.delegate.get();
        // The delegate call above always executes first, so the module check cannot prevent it.
        if (module == null) {
            throw null;
        }
        dagger.internal.Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
