package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import q.a.a_2;

public final class SignDocumentServiceProvider implements m.b.c {
  public final a_2<WsClient> configProvider;

  public final a_2<XmlSerializer> sessionProvider;

  public SignDocumentServiceProvider(a_2<WsClient> configProvider,
      a_2<XmlSerializer> sessionProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new service on every call, taking the WsClient from configProvider and the
   * XmlSerializer from sessionProvider.
   */
  @Override public SignDocumentServiceImpl get() {
    SignDocumentServiceImpl instance = new SignDocumentServiceImpl();
    instance.wsClient = configProvider.get();
    instance.xmlSerializer = sessionProvider.get();
    return instance;
  }
}
