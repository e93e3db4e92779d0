package app.security.cert;

import android.content.Context;

import m.b.c;
import q.a.a_2;

/**
 * get() builds a new RsaCertificateService per call, passing the provider unresolved.
 */
public final class StorageProvider implements c {
    public final a_2<Context> contextProvider;

    public StorageProvider(a_2<Context> pCtx) {
        super();
        contextProvider = pCtx;
    }

    @Override
    public Object get() {
        return new RsaCertificateService(contextProvider);
    }
}
