package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import q.a.a_2;

public final class IndividualDocumentServiceProvider implements m.b.c {
  public final a_2<WsClient> configProvider;

  public final a_2<XmlSerializer> sessionProvider;

  public IndividualDocumentServiceProvider(a_2<WsClient> configProvider,
      a_2<XmlSerializer> sessionProvider) {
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
