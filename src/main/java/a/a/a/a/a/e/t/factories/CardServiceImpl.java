/*
 * Runs card operations for a user by sending a request, a ServiceMethod constant and an expected
 * response class to repository.execute and returning what it gives back. Most methods are a single
 * pass-through, while a few adjust the result: null lists become empty lists, null card statuses
 * get defaults, and a cardholder-info error code is translated. getTemporaryCardLimits merges two
 * server calls into one response object. getCard loads the card list and picks one card locally.
 * The four public provider fields supply the objects those two methods build, so they must be
 * assigned before either method is called.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.Collections;

import app.api.ServiceMethod;
import app.util.CommonUtilsKt;
import app.service.CardService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.RemoveCorrespondentCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetLimitTermsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.SaveCardLimitsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.SaveCardLimitsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.SaveCardLimitsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationByPeriodLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.CardFrontStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.CardFrontStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.RemoveTokenizedCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.SaveCorrespondentCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.CardBlockStatus;
import ua.com.cs.ifobs.mobile.core.model.enums.CardState;

/**
 * No state is kept between calls apart from the four provider fields. Every method passes the
 * caller's User as the first argument of repository.execute, unchanged.
 */
public class CardServiceImpl extends ComponentBase implements CardService {
    @Override
    public TokenizeCardResponse tokenizeCard(TokenizeCardRequest request, User user) {
        // Passes the interface class TokenizeCardResponse rather than an Impl class, so the
        // returned object is whatever the repository builds for that type.
        return repository.execute(user, ServiceMethod.TOKENIZE_CARD, request, TokenizeCardResponse.class);
    }

    /**
     * getTemporaryCardLimits takes a new result object from this provider on each call. The field
     * is public and not set anywhere in this class, so if it is left null that method throws
     * NullPointerException.
     */
    public javax.inject.Provider<GetTemporaryCardLimitsAndTermsResponse> temporaryLimitsResponseProvider;
    /**
     * The object from this provider is sent as the limit-terms request exactly as obtained,
     * because getTemporaryCardLimits sets no fields on it.
     */
    public javax.inject.Provider<GetLimitTermsRequest> limitTermsRequestProvider;
    /**
     * getCard takes a fresh request from this provider on each call and overwrites its offset, max
     * size and online-balance flag before sending it.
     */
    public javax.inject.Provider<CardListRequest> cardListRequestProvider;
    /**
     * getCard fills the object from this provider with the matched card plus the status block and
     * sender info from the list response.
     */
    public javax.inject.Provider<GetCardResponse> cardResponseProvider;

    /**
     * Shared by getCardOperationLog and getCardOperationLogByPeriod, which differ only in request
     * type. The service method is chosen from the runtime class of the request. Any other
     * CommonListRequest subtype leaves the method null, and that null is passed to execute as it
     * stands.
     */
    public final CardOperationLogResponse fetchCardOperationLog(CommonListRequest request, User user) {
        final ServiceMethod serviceMethod = (request instanceof CardOperationLogRequest)
                ? ServiceMethod.CARD_OPERATION_LOG : null;
        // This check runs second and falls back to the first result. For example, a
        // CardOperationByPeriodLogRequest yields CARD_OPERATION_BY_PERIOD_LOG, and a plain
        // CardOperationLogRequest yields CARD_OPERATION_LOG. If an object were an instance of both
        // types, the by-period method would win.
        final ServiceMethod temp = (request instanceof CardOperationByPeriodLogRequest)
                ? ServiceMethod.CARD_OPERATION_BY_PERIOD_LOG : serviceMethod;

        final CardOperationLogResponse result = repository.execute(user, temp, request, CardOperationLogResponseImpl.class);
        // The replacement comes from Collections.emptyList, which is immutable. Callers can
        // iterate without a null check, but adding to this list throws
        // UnsupportedOperationException. getCardList, getCardOperations and listCards use a
        // mutable ArrayList instead.
        if (result.getList() == null) {
            result.setList(Collections.emptyList());
        }
        return result;
    }

    @Override
    public ChangeSecretWordResponse changeSecretWord(ChangeSecretWordRequest request, User user) {
        // The ServiceMethod constant is used under the spelling it has in the enum.
        return repository.execute(user, ServiceMethod.SET_SECTRET_WORD, request, ChangeSecretWordResponse.class);
    }

    @Override
    public CardBalanceResponse getCardBalance(CardBalanceRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final CardBalanceResponse response = repository.execute(user, ServiceMethod.CARD_BALANCE,
                request, CardBalanceResponseImpl.class);
        return response;
    }

    @Override
    public LimitResponse getCardLimit(LimitRequest request, User user) {
        // This read of card limits goes through the CARD_LIMITS_CHANGE method, not a separate read
        // constant.
        return repository.execute(user, ServiceMethod.CARD_LIMITS_CHANGE, request, LimitResponseImpl.class);
    }

    @Override
    public CardListResponse getCardList(User user) {
        // Sends an EmptyRequest, so no offset or size is given, unlike listCards and getCard,
        // which send a CardListRequest to CARD_LIST instead.
        final CardListResponse response = repository.execute(user, ServiceMethod.GET_PRIVATE_CARD_LIST,
                new EmptyRequest(), CardListResponseImpl.class);
        if (response.getList() == null) {
            // A mutable ArrayList is used here, so the loop below can run on an empty list and
            // callers may add to it.
            response.setList(new ArrayList<CardDTO>());
        }
        // Each card gets an account DTO built only from that card's own fields, so code that needs
        // account data can read it from the card. Account number comes from cardAccount, symbol
        // code from currency, and tax id from ownerIdentifyCode.
        for (CardDTO card : response.getList()) {
            AccountDTOImpl accountDto = new AccountDTOImpl();
            accountDto.setAccountNo(card.getCardAccount());
            accountDto.setIban(card.getIban());
            accountDto.setBranchId(card.getBranchId());
            accountDto.setOwnerName(card.getOwnerName());
            accountDto.setSymbolCode(card.getCurrency());
            accountDto.setOwnerTaxId(card.getOwnerIdentifyCode());
            // The correspondent short name is filled with the same owner name used for ownerName
            // just above.
            accountDto.setCorrSName(card.getOwnerName());
            card.setCardAccountDto(accountDto);
            // Only cards returned by this method are flagged private. listCards and getCard return
            // cards without this flag or the account DTO.
            card.setIsPrivate(true);
        }
        return response;
    }

    @Override
    public ChangeCardLockStateResponse changeCardLockState(ChangeCardLockStateRequest request, User user) {
        return repository.execute(user, ServiceMethod.CHANGE_CARD_BLOCK_STATE, request, ChangeCardLockStateResponseImpl.class);
    }

    @Override
    public GetUpdateCardLimitResponse getUpdateCardLimit(GetUpdateCardLimitRequest request, User user) {
        return repository.execute(user, ServiceMethod.GET_UPDATE_CARD_LIMIT, request, GetUpdateCardLimitResponseImpl.class);
    }

    @Override
    public RefreshCardLimitForUkrCardResponse refreshUkrCardLimit(RefreshCardLimitForUkrCardRequest request, User user) {
        return repository.execute(user, ServiceMethod.REFRESH_CARD_LIMIT_FOR_UKR_CARD, request, RefreshCardLimitForUkrCardResponseImpl.class);
    }

    @Override
    public GetTemporaryCardLimitsAndTermsResponse getTemporaryCardLimits(GetTemporaryCardLimitsAndTermsRequest request, User user) {
        // The result is assembled from two server calls in a fixed order: terms first, then
        // limits. If the terms call throws, the limits call never runs and the partly filled
        // result is discarded.
        final GetTemporaryCardLimitsAndTermsResponse result = temporaryLimitsResponseProvider.get();

        final GetLimitTermsRequest terms = limitTermsRequestProvider.get();
        // The caller's request is not used for the terms call; only the provider's request object
        // is sent.
        final GetLimitTermsResponse resultTerms = repository.execute(user, ServiceMethod.GET_TEMPORARY_LIMITS_TERMS, terms, GetLimitTermsResponseImpl.class);

        result.setLimitTerms(resultTerms.getLimitTerms());

        // The caller's request is used only for this second call, and only its card limit list is
        // copied into the result.
        final GetTemporaryCardLimitsResponse resultLimits = repository.execute(user, ServiceMethod.GET_TEMPORARY_CARD_LIMITS, request, GetTemporaryCardLimitsResponseImpl.class);

        result.setCardLimitDTOs(resultLimits.getCardLimitDTOs());

        return result;
    }

    @Override
    public SaveCardLimitsResponse saveCardLimits(SaveCardLimitsRequest request, User user) {
        return repository.execute(user, ServiceMethod.SAVE_CARD_LIMITS_HANDLE, request, SaveCardLimitsResponseImpl.class);
    }

    /**
     * The response from execute is held in a local and then dropped, so the caller receives
     * nothing back. Only an exception thrown by execute reaches it.
     */
    @Override
    public void saveCorrespondentCard(SaveCorrespondentCardRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final EmptyResponse response = repository.execute(user, ServiceMethod.SAVE_CORRESPONDENT_CARD,
                request, EmptyResponse.class);
    }

    @Override
    public AddCardToMasterpassResponse addCardToMasterpass(AddCardToMasterpassRequest request, User user) {
        // The raw response class is passed, not an Impl, so the returned type is exactly what the
        // repository builds for it.
        return repository.execute(user, ServiceMethod.ADD_CARD_TO_MASTERPASS, request, AddCardToMasterpassResponse.class);
    }

    @Override
    public LimitCardOperationSettingsResponse limitCardOperationSettings(LimitCardOperationSettingsRequest request, User user) {
        return repository.execute(user, ServiceMethod.LIMIT_CARD_OPERATION_SETTINGS, request, LimitCardOperationSettingsResponseImpl.class);
    }

    @Override
    public CardOperationResponse getCardOperations(CardOperationRequest request, User user) {
        final CardOperationResponse response = repository.execute(user, ServiceMethod.CARD_OPERATION,
                request, CardOperationResponseImpl.class);
        // A null list from the server is replaced by a mutable empty ArrayList so callers can
        // iterate and add without a null check.
        if (response.getList() == null) {
            response.setList(new ArrayList<>());
        }
        return response;
    }

    @Override
    public GetCardBlocksResponse getCardBlocks(GetCardBlocksRequest request, User user) {
        return repository.execute(user, ServiceMethod.GET_CARD_BLOCKS, request, GetCardBlocksResponseImpl.class);
    }

    @Override
    public CardOperationLogResponse getCardOperationLogByPeriod(CardOperationByPeriodLogRequest request, User user) {
        // Delegates to fetchCardOperationLog, which picks CARD_OPERATION_BY_PERIOD_LOG from this
        // request's type and replaces a null list with an empty one.
        return fetchCardOperationLog(request, user);
    }

    @Override
    public ChangeCardLimitForUkrCardResponse changeUkrCardLimit(ChangeCardLimitForUkrCardRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final ChangeCardLimitForUkrCardResponse response = repository.execute(user, ServiceMethod.CHANGE_CARD_LIMITS_FOR_UKR_CARD, request,
                ChangeCardLimitForUkrCardResponseImpl.class);
        return response;
    }

    @Override
    public GsmInfoRegisterResponse registerGsmInfo(GsmInfoRegisterRequest request, User user) {
        return repository.execute(user, ServiceMethod.GSM_INFO_REGISTER, request, GsmInfoRegisterResponseImpl.class);
    }

    @Override
    public MasterCardRewardsSAMLResponse getMasterCardRewardsSaml(MasterCardRewardsSAMLRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final MasterCardRewardsSAMLResponse response = repository.execute(user,
                ServiceMethod.CREATE_MASTERCARD_REWARDS_SAML_REQUEST, request, MasterCardRewardsSAMLResponse.class);
        return response;
    }

    @Override
    public CardOperationLogResponse getCardOperationLog(CardOperationLogRequest request, User user) {
        // Delegates to fetchCardOperationLog, which picks CARD_OPERATION_LOG from this request's
        // type.
        return fetchCardOperationLog(request, user);
    }

    @Override
    public EmptyResponse removeCorrespondentCard(RemoveCorrespondentCardRequest request, User user) {
        // Unlike saveCorrespondentCard, the EmptyResponse here is returned to the caller rather
        // than dropped.
        return repository.execute(user, ServiceMethod.REMOVE_CORRESPONDENT_CARD, request, EmptyResponse.class);
    }

    @Override
    public CardListResponse listCards(CardListRequest request, User user) {
        final CardListResponse response = repository.execute(user, ServiceMethod.CARD_LIST,
                request, CardListResponseImpl.class);
        // Only the null list is normalised here. Cards are neither flagged private nor given an
        // account DTO, unlike getCardList.
        if (response.getList() == null) {
            response.setList(new ArrayList<CardDTO>());
        }
        return response;
    }

    @Override
    public GetCardResponse getCard( GetCardRequest request, User user) {
        // A single card is found by loading the card list through CARD_LIST and searching it
        // locally, because the GetCardRequest itself is never sent to the server.
        final CardListRequest listRequest = cardListRequestProvider.get();
        listRequest.setOffset(1);
        // Integer.MAX_VALUE as the max size keeps the list from being cut short by size, so the
        // search below covers all returned cards.
        listRequest.setMaxSize(Integer.MAX_VALUE);
        // The online-balance flag takes a string value, here "NO".
        listRequest.setNeedOnlineBalance("NO");

        final CardListResponse cardListResponse = repository.execute(user, ServiceMethod.CARD_LIST, listRequest, CardListResponseImpl.class);

        CardDTO requestedCardDTO = null;

        // the first card matching either by id or by number
        if (cardListResponse.getList() != null){
        for (CardDTO card : cardListResponse.getList()) {
            // A card matches if its non-null id equals the requested id or its non-null number
            // equals the requested number, and the first match stops the loop. Example: request id
            // "A", number "N1"; card 1 has id "B", number "N1"; card 2 has id "A". Card 1 is
            // returned because it comes first and matches by number.
            if (((card.getCardId() != null && card.getCardId().equals(request.getCardId())))
                    || (card.getCardNo() != null && card.getCardNo().equals(request.getCardNo()))) {
                requestedCardDTO = card;
                break;
            }
        }}

        // When no card matches or the list is null, the card DTO is set to null, but the status
        // block and sender info are still copied from the list response.
        final GetCardResponse getCardResponse = cardResponseProvider.get();
        getCardResponse.setCardDTO(requestedCardDTO);
        getCardResponse.setStatusBlock(cardListResponse.getStatusBlock());
        getCardResponse.setSenderInfo(cardListResponse.getSenderInfo());
        return getCardResponse;
    }

    @Override
    public GetRealCardNoResponse getRealCardNo(GetRealCardNoRequest request, User user) {
        return repository.execute(user, ServiceMethod.GET_REAL_CARD_NO, request, GetRealCardNoResponse.class);
    }

    @Override
    public CardFrontStatusResponse getCardFrontStatus(CardFrontStatusRequest request, User user) {
        final CardFrontStatusResponse response = repository.execute(user,
                ServiceMethod.GET_CARD_FRONT_STATUS, request, CardFrontStatusResponse.class);
        // A null status becomes CardState.UNKNOWN and a null switch status becomes
        // CardBlockStatus.DISABLED, so callers reading either field never see null.
        if (response.getStatus() == null)
            response.setStatus(CardState.UNKNOWN);
        if (response.getSwitchStatus() == null)
            response.setSwitchStatus(CardBlockStatus.DISABLED);
        return response;
    }

    @Override
    public CheckCardMasterpassStateResponse checkMasterpassState(CheckCardMasterpassStateRequest request, User user) {
        return repository.execute(user, ServiceMethod.CHECK_CARD_MASTERPASS_STATE, request, CheckCardMasterpassStateResponse.class);
    }

    @Override
    public GetCorrespondentCardListResponse getCorrespondentCards(GetCorrespondentCardListRequest request, User user) {
        return repository.execute(user, ServiceMethod.GET_CORRESPONDENT_CARD_LIST, request, GetCorrespondentCardListResponse.class);
    }

    @Override
    public SmsConfirmationResponse confirmSms(SmsConfirmationRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final SmsConfirmationResponse response = repository.execute(user, ServiceMethod.CARD_LIMITS_CHANGE_SMS_CHECK,
                request, SmsConfirmationResponseImpl.class);
        return response;
    }

    @Override
    public CardPictureListResponse getCardPictures(CardPictureListRequest request, User user) {
        return repository.execute(user, ServiceMethod.CARD_PICTURE_LIST, request, CardPictureListResponseImpl.class);
    }

    @Override
    public AvailableStopCausesResponse getAvailableStopCauses(
            final AvailableStopCausesRequest request,
            final User user) {

        final AvailableStopCausesResponse result =(AvailableStopCausesResponse)
                repository.execute(user, ServiceMethod.GET_AVAILABLE_STOP_CAUSES, request, AvailableStopCausesResponse.class);

        // The result is passed to ensureListNotNull before being returned; the same reference
        // returned by execute is what the caller gets.
        CommonUtilsKt.ensureListNotNull(result);
        return result;
    }

    @Override
    public TransactionResponse submitTransaction(TransactionRequest request, User user) {
        return repository.execute(user, ServiceMethod.TRANSACTION, request, TransactionResponseImpl.class);
    }

    @Override
    public SmsConfirmationResponse confirmSmsAgain(SmsConfirmationRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        final SmsConfirmationResponse response = repository.execute(user, ServiceMethod.GSM_INFO_SMS_CHECK_REGISTER,
                request, SmsConfirmationResponseImpl.class);
        return response;
    }

    @Override
    public GetCardholderInfoResponse getCardholderInfo(GetCardholderInfoRequest request, User user) {
        //noinspection UnnecessaryLocalVariable
        try {
            // The local variable is returned directly; the try block exists only so the error code
            // can be inspected below.
            final GetCardholderInfoResponse response = repository.execute(user, ServiceMethod.GET_CARD_HOLDER_INFO, request, GetCardholderInfoResponseImpl.class);
            return response;
        } catch (final ServerException ex) {
            // A NOT_FOUND_CLASS_FOR_SERVICE failure is replaced by a new ServerException with
            // GET_CARD_HOLDER_INFO_NOT_SUPPORTED, built from the error code alone, so callers can
            // tell this specific operation apart from other server failures.
            if (ex.getErrorCode() == ServerException.ErrorCode.NOT_FOUND_CLASS_FOR_SERVICE) {
                throw new ServerException(ServerException.ErrorCode.GET_CARD_HOLDER_INFO_NOT_SUPPORTED);
            } else {
                // Any other error code is rethrown as the same exception object, unchanged.
                throw ex;
            }
        }
    }

    @Override
    public SetCardPinResponse setCardPin(SetCardPinRequest request, User user) {
        return repository.execute(user, ServiceMethod.SET_CARD_PIN, request, SetCardPinResponse.class);
    }

    @Override
    public EmptyResponse removeTokenizedCard(RemoveTokenizedCardRequest request, User user) {
        // Returns the EmptyResponse from execute, so the caller gets an object back as well as any
        // exception.
        return repository.execute(user, ServiceMethod.REMOVE_TOKENIZED_CARD, request, EmptyResponse.class);
    }
}
