/*
 * Builds a new CardRepository on each get(). It fills the inherited client and serializer fields,
 * the CardService and the card list request provider from the providers passed to the constructor.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;

public final class CardRepositoryFactory implements Factory {
  public final Provider<WsClient> clientProvider;
  public final Provider<XmlSerializer> gatewayProvider;
  public final Provider<CardService> cardServiceProvider;
  public final Provider<CardListRequest> cardListRequestProvider;

  public CardRepositoryFactory(
      Provider<WsClient> clientProvider,
      Provider<XmlSerializer> gatewayProvider,
      Provider<CardService> cardServiceProvider,
      Provider<CardListRequest> cardListRequestProvider) {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.cardListRequestProvider = cardListRequestProvider;
  }

  @Override
  public CardRepository get() {
    CardRepository instance = new CardRepository();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    // The CardService is fetched once and kept for the repository's life.
    instance.cardService = cardServiceProvider.get();
    // The provider itself is kept, so getCardAccountList takes its request from it at call time.
    instance.cardListRequestProvider = cardListRequestProvider;
    return instance;
  }
}
