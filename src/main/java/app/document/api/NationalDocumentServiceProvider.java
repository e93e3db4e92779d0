/*
 * Builds NationalDocumentServiceImpl instances for Dagger: the factory holds one provider per
 * dependency, creates the service with its no-argument constructor and then assigns the
 * dependencies to the service's inherited fields.
 */
package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class NationalDocumentServiceProvider implements dagger.internal.Factory {
  /**
   * Asked once per get call, so each new service receives whatever WsClient this provider returns
   * at that moment.
   */
  public final Provider<WsClient> wsClientProvider;

  public final Provider<XmlSerializer> xmlSerializerProvider;

  public NationalDocumentServiceProvider(Provider<WsClient> wsClientProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.wsClientProvider = wsClientProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  /**
   * Builds a new service on every call, filling the inherited wsClient from wsClientProvider and
   * xmlSerializer from xmlSerializerProvider.
   */
  @Override public NationalDocumentServiceImpl get() {
    NationalDocumentServiceImpl instance = new NationalDocumentServiceImpl();
    instance.wsClient = wsClientProvider.get();
    instance.xmlSerializer = xmlSerializerProvider.get();
    return instance;
  }
}
