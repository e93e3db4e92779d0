/*
 * Dagger factory returning the MessageService from its provider, throwing on a null module or null
 * provided value.
 */
package app.di.providers2;

import app.service.MessageService;

public final class TimerFactory implements dagger.internal.Factory {
    public final ComponentModule module;
    public final javax.inject.Provider<MessageService> provider;

    public TimerFactory(ComponentModule module, javax.inject.Provider<MessageService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        MessageService value = this.provider.get();
        // Runs after provider.get, so the provider is called before this throws.
        if (this.module == null) {
            throw new NullPointerException();
        }
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
