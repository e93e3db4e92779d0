package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class IndividualDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> configProvider;

  public final Provider<XmlSerializer> sessionProvider;

  public IndividualDocumentServiceProvider(Provider<WsClient> configProvider,
      Provider<XmlSerializer> sessionProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new service on every call and fills the fields inherited from ComponentBase:
   * configProvider supplies the WsClient, sessionProvider the XmlSerializer.
   */
  @Override public IndividualDocumentServiceImpl get() {
    IndividualDocumentServiceImpl instance = new IndividualDocumentServiceImpl();
    instance.wsClient = configProvider.get();
    instance.xmlSerializer = sessionProvider.get();
    return instance;
  }
}
