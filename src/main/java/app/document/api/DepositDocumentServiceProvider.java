package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class DepositDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> configProvider;

  public final Provider<XmlSerializer> sessionProvider;

  public DepositDocumentServiceProvider(Provider<WsClient> configProvider,
      Provider<XmlSerializer> sessionProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new service on every call, filling the inherited wsClient from configProvider and
   * xmlSerializer from sessionProvider.
   */
  @Override public DepositDocumentServiceImpl get() {
    DepositDocumentServiceImpl instance = new DepositDocumentServiceImpl();
    instance.wsClient = configProvider.get();
    instance.xmlSerializer = sessionProvider.get();
    return instance;
  }
}
