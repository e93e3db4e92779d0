package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import q.a.a_2;

public final class NationalDocumentServiceProvider implements m.b.c {
  public final a_2<WsClient> configProvider;

  public final a_2<XmlSerializer> sessionProvider;

  public NationalDocumentServiceProvider(a_2<WsClient> configProvider,
      a_2<XmlSerializer> sessionProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new service on every call, filling the inherited wsClient from configProvider and
   * xmlSerializer from sessionProvider.
   */
  @Override public NationalDocumentServiceImpl get() {
    NationalDocumentServiceImpl instance = new NationalDocumentServiceImpl();
    instance.wsClient = configProvider.get();
    instance.xmlSerializer = sessionProvider.get();
    return instance;
  }
}
