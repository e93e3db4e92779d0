/*
 * Builds SignDocumentServiceImpl instances for Dagger. It calls the no-argument constructor and
 * then fills the two inherited dependencies by field assignment.
 */
package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class SignDocumentServiceProvider implements dagger.internal.Factory {
  /**
   * Asked on each get, so every service built here gets the WsClient this provider supplies at
   * that moment.
   */
  public final Provider<WsClient> wsClientProvider;

  public final Provider<XmlSerializer> xmlSerializerProvider;

  public SignDocumentServiceProvider(Provider<WsClient> wsClientProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.wsClientProvider = wsClientProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  /**
   * Builds a new service on every call, taking the WsClient from wsClientProvider and the
   * XmlSerializer from xmlSerializerProvider.
   */
  @Override public SignDocumentServiceImpl get() {
    SignDocumentServiceImpl instance = new SignDocumentServiceImpl();
    instance.wsClient = wsClientProvider.get();
    instance.xmlSerializer = xmlSerializerProvider.get();
    return instance;
  }
}
