/*
 * Dagger factory that builds a new CardServiceImpl on each get call and wires it by hand. The
 * WsClient and XmlSerializer providers are resolved at that moment, and their results are assigned
 * to the service's repository and resultHandler fields. Four of the DTO providers are handed over
 * unresolved, so the service can ask them for objects whenever it needs them. Nothing is cached
 * here, so two get calls yield two independent services.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import dagger.internal.Factory;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;

public final class ServiceBundleFactory implements Factory
{
    /**
     * Note the naming: contextProvider supplies the WsClient that becomes repository, and
     * sessionProvider supplies the XmlSerializer that becomes resultHandler.
     */
    public final Provider<WsClient> contextProvider;
    public final Provider<XmlSerializer> sessionProvider;
    public final Provider<CardListRequest> cardListRequestProvider;
    public final Provider<GetCardResponse> getCardResponseProvider;
    public final Provider<GetLimitTermsRequest> limitTermsRequestProvider;
    public final Provider<GetTemporaryCardLimitsAndTermsResponse> cardLimitsResponseProvider;
    public final Provider<ContragentListRequest> contragentListRequestProvider;

    public ServiceBundleFactory(Provider<WsClient> client,
            Provider<XmlSerializer> serializer,
            Provider<CardListRequest> cardRequest,
            Provider<GetCardResponse> cardResponse,
            Provider<GetLimitTermsRequest> limitTermsRequest,
            Provider<GetTemporaryCardLimitsAndTermsResponse> limitTermsResponse,
            Provider<ContragentListRequest> contragentRequest) {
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
        cardService.repository = this.contextProvider.get();
        cardService.resultHandler = this.sessionProvider.get();

        // Providers are stored rather than instances, so each later get on them may return a new
        // request or response object.
        cardService.cardListRequestProvider = this.cardListRequestProvider;
        cardService.cardResponseProvider = this.getCardResponseProvider;
        cardService.limitTermsRequestProvider = this.limitTermsRequestProvider;
        cardService.temporaryLimitsResponseProvider = this.cardLimitsResponseProvider;

        return cardService;
    }

}
