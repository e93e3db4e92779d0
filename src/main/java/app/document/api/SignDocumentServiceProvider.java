package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class SignDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> configProvider;

  public final Provider<XmlSerializer> sessionProvider;

  public SignDocumentServiceProvider(Provider<WsClient> configProvider,
      Provider<XmlSerializer> sessionProvider) {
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
