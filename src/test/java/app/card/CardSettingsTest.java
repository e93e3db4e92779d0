package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.StartedApp;
import ua.com.cs.ifobs.mobile.core.model.dto.card.AddCardToMasterpassRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CheckCardMasterpassStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardBlocksResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCardholderInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.GetCorrespondentCardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.GsmInfoRegisterRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.gsm.SmsConfirmationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.ChangeCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetTemporaryCardLimitsAndTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.GetUpdateCardLimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitCardOperationSettingsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.LimitRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.limit.RefreshCardLimitForUkrCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.detail.lock.ChangeCardLockStateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.SaveCorrespondentCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.SetCardPinRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.transaction.TransactionRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.AddCardToMasterpassAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitChangeSmsConfirmationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardLimitsChangeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardRepaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardRepaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLimitForUkrCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardLockStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.ChangeCardSecretWordAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CheckCardMasterpassStateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CheckCardMasterpassStateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetAvailableStopCausesAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetAvailableStopCausesResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardBlocksAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardBlocksResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardholderInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardholderInfoResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCorrespondentCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCorrespondentCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetTemporaryCardLimitsAndTermsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetTemporaryCardLimitsAndTermsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetUpdateCardLimitAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoRegisterAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GsmInfoSmsConfirmationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.LimitCardOperationSettingsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.OpenMasterCardRewardsSamlAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.RefreshCardLimitForUkrCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SaveCorrespondentCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SetCardPinAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.TokenizeCardAction;

/** The card jobs that change the card at the bank: blocks, limits, PIN, secret word, SMS informing, Masterpass... */
@RunWith(RobolectricTestRunner.class)
public class CardSettingsTest extends CardJobs {

    @Test
    public void aTemporaryBlockIsSetListedAndLifted() throws Exception {
        GetAvailableStopCausesAction causes = new GetAvailableStopCausesAction();
        causes.request = new AvailableStopCausesRequest();
        causes.request.cardId = "5001";
        assertEquals("TEMPORARY", ((GetAvailableStopCausesResult) ok(causes)).response.list.get(0).code);
        ok(lock("5001", "BLOCKED", "TEMPORARY"));
        assertEquals("BLOCKED", card("5001").getState());
        GetCardBlocksAction blocks = new GetCardBlocksAction();
        blocks.request = new GetCardBlocksRequest();
        blocks.request.cardId = "5001";
        assertEquals("TEMPORARY", ((GetCardBlocksResponseImpl) ((GetCardBlocksResult) ok(blocks)).response).list.get(0).code);
        ok(lock("5001", "ACTIVE", null));
        assertEquals("ACTIVE", card("5001").getState());
    }

    @Test
    public void aLimitChangesOnlyWithTheSmsCode() throws Exception {
        CardLimitsChangeAction change = new CardLimitsChangeAction();
        change.request = new LimitRequest();
        change.request.cardId = "5002";
        change.request.limitId = "ATM";
        change.request.amount = new BigDecimal("900000");
        assertTrue(refused(change).contains("LIMIT_OVER_MAXIMUM"));
        change.request.amount = new BigDecimal("20000");
        ok(change);
        assertTrue(refused(confirmLimit("5002", "wrong")).contains("WRONG_CONFIRMATION_CODE"));
        ok(change);
        ok(confirmLimit("5002", bank.bank.sentCodes.get("IVANENKO")));
        assertEquals(0, new BigDecimal("20000").compareTo(card("5002").getLimitAtm()));
    }

    @Test
    public void temporaryLimitsTermsUpdateAndSettings() throws Exception {
        GetTemporaryCardLimitsAndTermsAction temporary = new GetTemporaryCardLimitsAndTermsAction();
        temporary.request = new GetTemporaryCardLimitsAndTermsRequest();
        temporary.request.cardId = "5001";
        GetTemporaryCardLimitsAndTermsResult result = ok(temporary);
        assertTrue(result.response.limitTerms.contains("30 days"));
        assertEquals("Cash abroad", result.response.cardLimitDTOs.get(0).name);
        GetUpdateCardLimitAction update = new GetUpdateCardLimitAction();
        update.request = new GetUpdateCardLimitRequest();
        update.request.cardId = "5001";
        ok(update);
        LimitCardOperationSettingsAction settings = new LimitCardOperationSettingsAction();
        settings.request = new LimitCardOperationSettingsRequest();
        settings.request.cardId = "5001";
        ok(settings);
    }

    @Test
    public void theDomesticCardsLimitChangesAndRefreshes() throws Exception {
        RefreshCardLimitForUkrCardAction refresh = new RefreshCardLimitForUkrCardAction();
        refresh.request = new RefreshCardLimitForUkrCardRequest();
        refresh.request.cardId = "5001";
        assertTrue(refused(refresh).contains("NOT_UKR_CARD"));
        logIn("PETRENKO", "Secret-2");
        ChangeCardLimitForUkrCardAction change = new ChangeCardLimitForUkrCardAction();
        change.request = new ChangeCardLimitForUkrCardRequest();
        change.request.cardId = "5003";
        change.request.limitId = "INTERNET";
        change.request.amount = new BigDecimal("25000");
        ok(change);
        refresh.request.cardId = "5003";
        ok(refresh);
        assertEquals(0, new BigDecimal("25000").compareTo(card("5003").getLimitAggregate()));
    }

    @Test
    public void aPinOfFourDigitsIsSet() throws Exception {
        SetCardPinAction pin = new SetCardPinAction();
        pin.request = new SetCardPinRequest();
        pin.request.cardId = "5001";
        pin.request.pin = "12";
        assertTrue(refused(pin).contains("WRONG_PIN"));
        pin.request.pin = "4321";
        ok(pin);
    }

    @Test
    public void theSecretWordChanges() throws Exception {
        ChangeCardSecretWordAction word = new ChangeCardSecretWordAction();
        word.request = new ChangeSecretWordRequest();
        word.request.cardId = "5002";
        word.request.secretWord = "Barsik";
        ok(word);
    }

    @Test
    public void smsInformingStartsWithTheSmsCode() throws Exception {
        GsmInfoRegisterAction register = new GsmInfoRegisterAction();
        register.request = new GsmInfoRegisterRequest();
        register.request.cardId = "5001";
        register.request.phone = "380501112233";
        ok(register);
        GsmInfoSmsConfirmationAction confirm = new GsmInfoSmsConfirmationAction();
        confirm.request = new SmsConfirmationRequest();
        confirm.request.cardId = "5001";
        confirm.request.smsCode = bank.bank.sentCodes.get("IVANENKO");
        ok(confirm);
        assertTrue(card("5001").getCanRemoveSMSInfo());
    }

    @Test
    public void theCardholderOfANumberIsNamed() throws Exception {
        GetCardholderInfoAction holder = new GetCardholderInfoAction();
        holder.request = new GetCardholderInfoRequest();
        holder.request.cardNo = "9804100022223330";
        assertEquals("Olena P.", ((GetCardholderInfoResult) ok(holder)).response.getOwnerName());
    }

    @Test
    public void aMasterCardJoinsMasterpass() throws Exception {
        AddCardToMasterpassAction add = new AddCardToMasterpassAction();
        add.request = new AddCardToMasterpassRequest();
        add.request.cardId = "5002";
        ok(add);
        CheckCardMasterpassStateAction check = new CheckCardMasterpassStateAction();
        check.request = new CheckCardMasterpassStateRequest();
        check.request.cardId = "5002";
        assertTrue(((CheckCardMasterpassStateResult) ok(check)).response.masterpassLinked);
    }

    @Test
    public void aTokenIsIssued() throws Exception {
        TokenizeCardAction tokenize = new TokenizeCardAction();
        tokenize.request = new TokenizeCardRequest();
        tokenize.request.cardId = "5002";
        int before = card("5002").getCardTokenList().size();
        ok(tokenize);
        assertEquals(before + 1, card("5002").getCardTokenList().size());
    }

    @Test
    public void theRewardsFormOpensInTheBrowser() throws Exception {
        OpenMasterCardRewardsSamlAction rewards = new OpenMasterCardRewardsSamlAction();
        rewards.cardId = "5002";
        StartedApp.Answer answer = app.send(rewards);
        assertTrue(answer.ok);
        assertTrue(String.valueOf(answer.views), String.valueOf(answer.views).contains("intent: https://127.0.0.1:8443/rewards/saml?card=5002&SAMLRequest="));
    }

    @Test
    public void aRepaymentMovesMoneyOntoTheCard() throws Exception {
        BigDecimal before = card("5001").getAvailable();
        CardRepaymentAction repay = new CardRepaymentAction();
        repay.request = new TransactionRequest();
        repay.request.cardId = "5001";
        repay.request.accountNo = "26351001101";
        repay.request.amount = new BigDecimal("500.00");
        assertEquals("DONE", ((CardRepaymentResult) ok(repay)).response.getStatus());
        assertEquals(before.add(new BigDecimal("500.00")), card("5001").getAvailable());
    }

    @Test
    public void aRecipientCardIsSavedAndListed() throws Exception {
        SaveCorrespondentCardAction save = new SaveCorrespondentCardAction();
        save.request = new SaveCorrespondentCardRequest();
        save.request.cardNo = "4111111111111112";
        assertTrue(refused(save).contains("WRONG_CARD_NO"));
        save.request.cardNo = "4111111111111111";
        save.request.cardName = "Brother";
        ok(save);
        GetCorrespondentCardListAction list = new GetCorrespondentCardListAction();
        list.request = new GetCorrespondentCardListRequest();
        List<CardDTO> cards = ((GetCorrespondentCardListResult) ok(list)).response.getList();
        assertEquals("Brother", cards.get(cards.size() - 1).getCardName());
    }

    private CardDTO card(String cardId) throws Exception {
        SelectCardListAction list = new SelectCardListAction();
        CardListRequestImpl request = new CardListRequestImpl();
        request.needRefresh = true;
        list.request = request;
        for (CardDTO card : ((SelectCardListResult) ok(list)).getResponse().getList()) {
            if (card.getCardId().equals(cardId)) {
                return card;
            }
        }
        throw new AssertionError("no card " + cardId);
    }

    private static ChangeCardLockStateAction lock(String cardId, String state, String cause) {
        ChangeCardLockStateAction lock = new ChangeCardLockStateAction();
        lock.changeCardLockStateRequest = new ChangeCardLockStateRequest();
        lock.changeCardLockStateRequest.cardId = cardId;
        lock.changeCardLockStateRequest.state = state;
        lock.changeCardLockStateRequest.stopCause = cause;
        return lock;
    }

    private static CardLimitChangeSmsConfirmationAction confirmLimit(String cardId, String code) {
        CardLimitChangeSmsConfirmationAction confirm = new CardLimitChangeSmsConfirmationAction();
        confirm.request = new SmsConfirmationRequest();
        confirm.request.cardId = cardId;
        confirm.request.smsCode = code;
        return confirm;
    }
}
