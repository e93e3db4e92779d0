package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class IndividualDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> wsClientProvider;

  public final Provider<XmlSerializer> xmlSerializerProvider;

  public IndividualDocumentServiceProvider(Provider<WsClient> wsClientProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.wsClientProvider = wsClientProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  /**
   * Builds a new service on every call and fills the fields inherited from ComponentBase:
   * wsClientProvider supplies the WsClient, xmlSerializerProvider the XmlSerializer.
   */
  @Override public IndividualDocumentServiceImpl get() {
    IndividualDocumentServiceImpl instance = new IndividualDocumentServiceImpl();
    instance.wsClient = wsClientProvider.get();
    instance.xmlSerializer = xmlSerializerProvider.get();
    return instance;
  }
}
