package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.CardService;
import m.b.c;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;

/**
 * Factory that builds a CardRepository and wires its dependencies.
 */
public final class CardRepositoryFactory implements c {
  public final a_2<WsClient> clientProvider;
  public final a_2<XmlSerializer> gatewayProvider;
  public final a_2<CardService> cardServiceProvider;
  public final a_2<CardListRequest> cardListRequestProvider;

  public CardRepositoryFactory(
      a_2<WsClient> clientProvider,
      a_2<XmlSerializer> gatewayProvider,
      a_2<CardService> cardServiceProvider,
      a_2<CardListRequest> cardListRequestProvider) {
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
    ((CardRepository) instance).cardService = cardServiceProvider.get();
    ((CardRepository) instance).cardListRequestProvider = cardListRequestProvider;
    return instance;
  }
}
