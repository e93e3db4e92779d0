/*
 * Builds PurchaseDocumentServiceImpl instances for Dagger. Each get fills the inherited wsClient
 * and xmlSerializer and also the service's own detailRequestProvider.
 */
package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public final class PurchaseDocumentServiceProvider implements dagger.internal.Factory {
  public final Provider<WsClient> wsClientProvider;

  public final Provider<XmlSerializer> xmlSerializerProvider;

  public final Provider<DocumentDetailRequest> requestProvider;

  public PurchaseDocumentServiceProvider(Provider<WsClient> wsClientProvider,
      Provider<XmlSerializer> xmlSerializerProvider, Provider<DocumentDetailRequest> requestProvider) {
    this.wsClientProvider = wsClientProvider;
    this.xmlSerializerProvider = xmlSerializerProvider;
    this.requestProvider = requestProvider;
  }

  @Override public PurchaseDocumentServiceImpl get() {
    PurchaseDocumentServiceImpl instance = new PurchaseDocumentServiceImpl();
    instance.wsClient = wsClientProvider.get();
    instance.xmlSerializer = xmlSerializerProvider.get();
    // The provider itself is handed over, not one request taken from it, so the service can ask it
    // for a request for each contract it looks up.
    instance.detailRequestProvider = requestProvider;
    return instance;
  }
}
