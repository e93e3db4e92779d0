/*
 * Dagger factory that makes a new ErrorLogServiceImpl on each get(), filling its inherited
 * wsClient and xmlSerializer from the held providers.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.di.providers2.ComponentBase;

public final class ErrorLogServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<WsClient> context;
    public final javax.inject.Provider<XmlSerializer> client;

    public ErrorLogServiceProvider(javax.inject.Provider<WsClient> context, javax.inject.Provider<XmlSerializer> client) {
        this.context = context;
        this.client = client;
    }

    @Override
    public Object get() {
        ComponentBase service = new ErrorLogServiceImpl();
        // Each get() calls both providers again, so whether separate services share a client
        // depends on how those providers are scoped.
        service.wsClient = context.get();
        service.xmlSerializer = client.get();
        return service;
    }
}
