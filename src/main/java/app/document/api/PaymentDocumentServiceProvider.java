package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;

public final class PaymentDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> wsClientProvider;

  public final Provider<XmlSerializer> xmlSerializerProvider;

  public PaymentDocumentServiceProvider(Provider<WsClient> wsClientProvider,
      Provider<XmlSerializer> xmlSerializerProvider) {
    this.wsClientProvider = wsClientProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
  }

  /**
   * Builds a new service on every call, filling the inherited wsClient from wsClientProvider and
   * xmlSerializer from xmlSerializerProvider.
   */
  @Override public PaymentDocumentService get() {
    PaymentDocumentService instance = new PaymentDocumentService();
    instance.wsClient = wsClientProvider.get();
    instance.xmlSerializer = xmlSerializerProvider.get();
    return instance;
  }
}
