/*
 * Dagger factory that creates a new SettingsServiceImpl on every get call, giving it the WsClient
 * as repository and the XmlSerializer as resultHandler, both resolved from their providers at that
 * moment.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.di.providers2.ComponentBase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsServiceFactory implements Factory
{
    public final Provider<WsClient> contextProvider;
    public final Provider<XmlSerializer> sessionProvider;

    public SettingsServiceFactory(Provider<WsClient> client,
                                 Provider<XmlSerializer> serializer)
    {
        this.contextProvider = client;
        this.sessionProvider = serializer;
    }

    @Override
    public Object get()
    {
        // Typed as ComponentBase because only the inherited fields are set here.
        ComponentBase settingsService = new SettingsServiceImpl();
        settingsService.repository = this.contextProvider.get();
        settingsService.resultHandler = this.sessionProvider.get();

        return settingsService;
    }

}
