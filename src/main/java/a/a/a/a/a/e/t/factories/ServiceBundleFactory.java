package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import m.b.c;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;

/**
 * Builds a new CardServiceImpl on every get(). Nothing is cached between calls.
 */
public final class ServiceBundleFactory implements c
{
    /**
     * Field names do not match their types. contextProvider holds the WsClient source, and
     * sessionProvider holds the XmlSerializer source.
     */
    public final a_2<WsClient> contextProvider;
    public final a_2<XmlSerializer> sessionProvider;
    public final a_2<CardListRequest> cardListRequestProvider;
    public final a_2<GetCardResponse> getCardResponseProvider;
    public final a_2<GetLimitTermsRequest> limitTermsRequestProvider;
    public final a_2<GetTemporaryCardLimitsAndTermsResponse> cardLimitsResponseProvider;
    public final a_2<ContragentListRequest> contragentListRequestProvider;

    public ServiceBundleFactory(a_2<WsClient> client,
            a_2<XmlSerializer> serializer,
            a_2<CardListRequest> cardRequest,
            a_2<GetCardResponse> cardResponse,
            a_2<GetLimitTermsRequest> limitTermsRequest,
            a_2<GetTemporaryCardLimitsAndTermsResponse> limitTermsResponse,
            a_2<ContragentListRequest> contragentRequest) {
        this.contextProvider = client;
        this.sessionProvider = serializer;
        this.cardListRequestProvider = cardRequest;
        this.getCardResponseProvider = cardResponse;
        this.limitTermsRequestProvider = limitTermsRequest;
        this.cardLimitsResponseProvider = limitTermsResponse;
        this.contragentListRequestProvider = contragentRequest;
    }

    @Override
    public Object get()
    {
        CardServiceImpl cardService = new CardServiceImpl();
        // The client and serializer are resolved here, once per built service, and stored as
        // repository and resultHandler.
        cardService.repository = this.contextProvider.get();
        cardService.resultHandler = this.sessionProvider.get();

        // These four are handed over without calling get() on them. Resolving them is left to the
        // built service.
        cardService.cardListRequestProvider = this.cardListRequestProvider;
        cardService.cardResponseProvider = this.getCardResponseProvider;
        cardService.limitTermsRequestProvider = this.limitTermsRequestProvider;
        cardService.temporaryLimitsResponseProvider = this.cardLimitsResponseProvider;

        return cardService;
    }

}
