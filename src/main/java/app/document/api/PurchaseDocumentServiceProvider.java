package app.document.api;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.detail.DocumentDetailRequest;

public final class PurchaseDocumentServiceProvider implements m.b.c {
  public final a_2<WsClient> configProvider;

  public final a_2<XmlSerializer> sessionProvider;

  public final a_2<DocumentDetailRequest> requestProvider;

  public PurchaseDocumentServiceProvider(a_2<WsClient> configProvider,
      a_2<XmlSerializer> sessionProvider, a_2<DocumentDetailRequest> requestProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.requestProvider = requestProvider;
  }

  @Override public PurchaseDocumentServiceImpl get() {
    PurchaseDocumentServiceImpl instance = new PurchaseDocumentServiceImpl();
    instance.wsClient = configProvider.get();
    instance.xmlSerializer = sessionProvider.get();
    // Passes the holder itself, not one resolved request, so the service can call get() once per
    // contract. The other two fields are resolved here.
    instance.detailRequestProvider = requestProvider;
    return instance;
  }
}
