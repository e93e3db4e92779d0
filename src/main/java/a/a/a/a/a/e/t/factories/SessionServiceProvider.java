/*
 * Dagger factory that creates a new CatalogServiceImpl on each get(), assigning the WsClient as
 * its repository and the XmlSerializer as its resultHandler.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.di.providers2.ComponentBase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionServiceProvider implements Factory {

    public final Provider<WsClient> sessionProvider;
    public final Provider<XmlSerializer> settingsProvider;

    public SessionServiceProvider(Provider<WsClient> provider, Provider<XmlSerializer> provider2) {
        sessionProvider = provider;
        settingsProvider = provider2;
    }

    @Override
    public Object get() {
        // The instance is typed as ComponentBase, so only the two inherited fields are set here.
        ComponentBase service = new CatalogServiceImpl();
        service.repository = sessionProvider.get();
        service.resultHandler = settingsProvider.get();
        return service;
    }
}
