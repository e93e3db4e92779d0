package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.di.providers2.ComponentBase;
import m.b.c;
import q.a.a_2;

/**
 * Each get() returns a new SettingsServiceImpl whose client and serializer are resolved at that
 * moment.
 */
public final class SettingsServiceFactory implements c
{
    public final a_2<WsClient> contextProvider;
    public final a_2<XmlSerializer> sessionProvider;

    public SettingsServiceFactory(a_2<WsClient> client,
                                 a_2<XmlSerializer> serializer)
    {
        this.contextProvider = client;
        this.sessionProvider = serializer;
    }

    @Override
    public Object get()
    {
        ComponentBase settingsService = new SettingsServiceImpl();
        // Assigned through the ComponentBase type, because only the base fields are set here.
        settingsService.repository = this.contextProvider.get();
        settingsService.resultHandler = this.sessionProvider.get();

        return settingsService;
    }

}
