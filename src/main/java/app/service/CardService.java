/*
 * Declares the card calls of the service layer: listing and reading cards, balances and limits,
 * lock state, operation logs, PINs, secret words, tokenization, correspondent cards, SMS
 * confirmation, card pictures, stop causes and transaction submission. Every method takes the User
 * the call is made for, and all but getCardList also take a request object. Most calls return a
 * dedicated response type, while the two removals return EmptyResponse and saveCorrespondentCard
 * returns nothing.
 */
package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetRealCardNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.MasterCardRewardsSAMLResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.RemoveCorrespondentCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.GetCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.SaveCardLimitsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.SaveCardLimitsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationByPeriodLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListResponse;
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
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionResponse;

public interface CardService {

    /**
     * Tokenizing has a matching removal call, removeTokenizedCard, which takes its own request and
     * returns only an EmptyResponse.
     */
    TokenizeCardResponse tokenizeCard(TokenizeCardRequest request, User user);

    ChangeSecretWordResponse changeSecretWord(ChangeSecretWordRequest request, User user);

    CardBalanceResponse getCardBalance(CardBalanceRequest request, User user);

    /**
     * Limits are handled by several calls: getCardLimit, getUpdateCardLimit,
     * getTemporaryCardLimits and saveCardLimits, plus refresh and change calls whose types carry a
     * UkrCard suffix, and limitCardOperationSettings for per-operation settings.
     */
    LimitResponse getCardLimit(LimitRequest request, User user);

    /**
     * Takes only the user; listCards returns the same CardListResponse but is driven by a
     * CardListRequest.
     */
    CardListResponse getCardList(User user);

    /**
     * Lock state is changed through its own request, while the reasons a card may be stopped are
     * read separately through getAvailableStopCauses.
     */
    ChangeCardLockStateResponse changeCardLockState(ChangeCardLockStateRequest request, User user);

    GetUpdateCardLimitResponse getUpdateCardLimit(GetUpdateCardLimitRequest request, User user);

    RefreshCardLimitForUkrCardResponse refreshUkrCardLimit(RefreshCardLimitForUkrCardRequest request, User user);

    GetTemporaryCardLimitsAndTermsResponse getTemporaryCardLimits(GetTemporaryCardLimitsAndTermsRequest request, User user);

    SaveCardLimitsResponse saveCardLimits(SaveCardLimitsRequest request, User user);

    /**
     * Returns void, so the caller gets no response object and any failure can only surface as an
     * exception.
     */
    void saveCorrespondentCard(SaveCorrespondentCardRequest request, User user);

    /**
     * Adding a card to the external service and checking the card's state there use separate
     * request and response pairs.
     */
    AddCardToMasterpassResponse addCardToMasterpass(AddCardToMasterpassRequest request, User user);

    LimitCardOperationSettingsResponse limitCardOperationSettings(LimitCardOperationSettingsRequest request, User user);

    /**
     * Operations come from three calls: getCardOperations with its own response type, and
     * getCardOperationLog and getCardOperationLogByPeriod, which share CardOperationLogResponse
     * but differ in request type.
     */
    CardOperationResponse getCardOperations(CardOperationRequest request, User user);

    GetCardBlocksResponse getCardBlocks(GetCardBlocksRequest request, User user);

    CardOperationLogResponse getCardOperationLogByPeriod(CardOperationByPeriodLogRequest request, User user);

    ChangeCardLimitForUkrCardResponse changeUkrCardLimit(ChangeCardLimitForUkrCardRequest request, User user);

    /**
     * Registration and both SMS confirmation calls use types from the same gsm detail package.
     */
    GsmInfoRegisterResponse registerGsmInfo(GsmInfoRegisterRequest request, User user);

    MasterCardRewardsSAMLResponse getMasterCardRewardsSaml(MasterCardRewardsSAMLRequest request, User user);

    CardOperationLogResponse getCardOperationLog(CardOperationLogRequest request, User user);

    /**
     * Pairs with saveCorrespondentCard and getCorrespondentCards; unlike the save call it returns
     * a value, an EmptyResponse.
     */
    EmptyResponse removeCorrespondentCard(RemoveCorrespondentCardRequest request, User user);

    /**
     * Request-driven counterpart of getCardList, with the same response type.
     */
    CardListResponse listCards(CardListRequest request, User user);

    /**
     * Reads the details of one card, chosen by the GetCardRequest.
     */
    GetCardResponse getCard(GetCardRequest request, User user);

    GetRealCardNoResponse getRealCardNo(GetRealCardNoRequest request, User user);

    CardFrontStatusResponse getCardFrontStatus(CardFrontStatusRequest request, User user);

    CheckCardMasterpassStateResponse checkMasterpassState(CheckCardMasterpassStateRequest request, User user);

    GetCorrespondentCardListResponse getCorrespondentCards(GetCorrespondentCardListRequest request, User user);

    /**
     * confirmSms and confirmSmsAgain take and return the same types, so only the method called
     * tells the two apart.
     */
    SmsConfirmationResponse confirmSms(SmsConfirmationRequest request, User user);

    CardPictureListResponse getCardPictures(CardPictureListRequest request, User user);

    AvailableStopCausesResponse getAvailableStopCauses(AvailableStopCausesRequest request, User user);

    /**
     * Uses payment transaction types rather than card types, so its request and response are
     * shared with the payment model.
     */
    TransactionResponse submitTransaction(TransactionRequest request, User user);

    SmsConfirmationResponse confirmSmsAgain(SmsConfirmationRequest request, User user);

    GetCardholderInfoResponse getCardholderInfo(GetCardholderInfoRequest request, User user);

    /**
     * The PIN request and response come from the common user package, not from the card packages.
     */
    SetCardPinResponse setCardPin(SetCardPinRequest request, User user);

    EmptyResponse removeTokenizedCard(RemoveTokenizedCardRequest request, User user);

}
