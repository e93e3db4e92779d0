/*
 * Dagger factory that builds a new ConfirmationApiImpl on each get() and fills in its two
 * inherited dependencies from the stored providers.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.di.providers2.ComponentBase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationApiProvider implements Factory {

    public final Provider<WsClient> sessionProvider;
    public final Provider<XmlSerializer> settingsProvider;

    public ConfirmationApiProvider(Provider<WsClient> provider, Provider<XmlSerializer> provider2) {
        sessionProvider = provider;
        settingsProvider = provider2;
    }

    @Override
    public Object get() {
        ComponentBase service = new ConfirmationApiImpl();
        // Both providers are resolved while the service is built: the WsClient becomes repository
        // and the XmlSerializer becomes resultHandler.
        service.repository = sessionProvider.get();
        service.resultHandler = settingsProvider.get();
        return service;
    }
}
