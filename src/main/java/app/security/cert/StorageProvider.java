/*
 * Dagger factory whose get builds an RsaCertificateService from an injected Context provider.
 */
package app.security.cert;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageProvider implements Factory {
    public final Provider<Context> contextProvider;

    public StorageProvider(Provider<Context> pCtx) {
        super();
        contextProvider = pCtx;
    }

    /**
     * Each call makes a fresh instance and passes the provider itself, not a resolved Context.
     */
    @Override
    public Object get() {
        return new RsaCertificateService(contextProvider);
    }
}
