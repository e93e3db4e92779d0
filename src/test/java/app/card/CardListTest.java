package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardPictureInfoDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.balance.CardBalanceRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationByPeriodLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationLogRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.operation.CardOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.picture.CardPictureListRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardPictureListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CardPictureListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationByPeriodLogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationByPeriodLogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationLogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetCardOperationLogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetPrivateCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetPrivateCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.NotifyHasExternalCardsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardBalanceResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectCardOperationResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountOnlineBalanceAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.SelectSavingAccountOnlineBalanceResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.UnMaskedSelectCardListAction;

/** The card jobs that read: lists, balances, operations, accounts, pictures, the full number. */
@RunWith(RobolectricTestRunner.class)
public class CardListTest extends CardJobs {

    @Test
    public void listsShowOnlyTheUsersCards() throws Exception {
        SelectCardListAction list = new SelectCardListAction();
        list.request = new CardListRequestImpl();
        assertEquals(List.of("414949******5672", "516874******0010"), numbers(((SelectCardListResult) ok(list)).getResponse().getList()));
        UnMaskedSelectCardListAction unmasked = new UnMaskedSelectCardListAction();
        unmasked.request = new CardListRequestImpl();
        assertEquals(2, ((SelectCardListResult) ok(unmasked)).getResponse().getList().size());

        logIn("PETRENKO", "Secret-2");
        assertEquals(List.of("980410******3330"), numbers(((GetPrivateCardListResult) ok(new GetPrivateCardListAction())).response.getList()));
    }

    @Test
    public void balancesOfCardAndSavingAccount() throws Exception {
        SelectCardBalanceAction card = new SelectCardBalanceAction();
        card.request = new CardBalanceRequest();
        card.request.cardId = "5002";
        assertEquals(new BigDecimal("1200.00"), ((SelectCardBalanceResult) ok(card)).response.getModel().available);
        SelectSavingAccountOnlineBalanceAction saving = new SelectSavingAccountOnlineBalanceAction();
        saving.cardBalanceRequest = new CardBalanceRequest();
        saving.cardBalanceRequest.cardId = "5001";
        saving.cardBalanceRequest.cardNo = "414949******5672";
        assertEquals(new BigDecimal("5000.00"), ((SelectSavingAccountOnlineBalanceResult) ok(saving)).balance.available);
    }

    @Test
    public void operationsTheLogAndTheLogByPeriod() throws Exception {
        SelectCardOperationAction operations = new SelectCardOperationAction();
        operations.request = new CardOperationRequest();
        operations.request.cardId = "5002";
        List<String> movements = details(((SelectCardOperationResult) ok(operations)).response.getList());
        assertTrue(String.valueOf(movements), movements.size() == 4 && movements.containsAll(List.of("Incoming transfer", "Currency sale", "Amazon.com", "Netflix")));
        GetCardOperationLogAction log = new GetCardOperationLogAction();
        log.request = new CardOperationLogRequest();
        log.request.cardId = "5002";
        assertTrue(((GetCardOperationLogResult) ok(log)).response.getList().size() >= 2);
        GetCardOperationByPeriodLogAction period = new GetCardOperationByPeriodLogAction();
        period.request = new CardOperationByPeriodLogRequest();
        period.request.cardId = "5002";
        period.request.dateFrom = "01.12.2026";
        period.request.dateTo = "12.12.2026";
        assertEquals(List.of("Amazon.com"), details(((GetCardOperationByPeriodLogResult) ok(period)).response.getList()));
    }

    @Test
    public void cardAccountsCarryTheirCards() throws Exception {
        SelectCardAccountListAction accounts = new SelectCardAccountListAction();
        accounts.request = new CardAccountListRequest();
        SelectCardAccountListResult result = ok(accounts);
        assertEquals("26201001001", result.response.getList().get(0).getAccountNo());
        assertEquals(List.of("414949******5672"), numbers(result.response.getList().get(0).getCardList()));

        // A page of one account: the bank sends its whole list, and the second account's card is the second card.
        accounts.request.offset = 1;
        accounts.request.maxSize = 1;
        result = ok(accounts);
        assertEquals(List.of("516874******0010"), numbers(result.response.getList().get(1).getCardList()));
    }

    @Test
    public void picturesAreSavedAsFiles() throws Exception {
        CardPictureListAction pictures = new CardPictureListAction();
        pictures.request = new CardPictureListRequest();
        pictures.request.list = new ArrayList<>();
        pictures.request.list.add(new CardPictureInfoDTO());
        pictures.request.list.get(0).cardId = "5001";
        CardPictureInfoDTO picture = ((CardPictureListResult) ok(pictures)).response.getList().get(0);
        assertEquals("http://inner/1_5001.png", picture.picture);
        assertTrue(new java.io.File(app.activity.getFilesDir(), "1_5001.png").length() > 0);
    }

    @Test
    public void theFullNumberComesFromTheBank() throws Exception {
        CopyCardNumberAction copy = new CopyCardNumberAction();
        copy.cardId = "5001";
        copy.cardNo = "414949******5672";
        assertEquals("4149499012345672", ((CopyCardNumberResult) ok(copy)).cardNo);
        copy.cardId = "5003";
        assertTrue(refused(copy).contains("CARD_NOT_FOUND"));
    }

    @Test
    public void externalCardsNoticeIsTaken() throws Exception {
        ok(new NotifyHasExternalCardsAction());
    }

    private static List<String> numbers(List<CardDTO> cards) {
        List<String> numbers = new ArrayList<>();
        cards.forEach(card -> numbers.add(card.getCardNo()));
        return numbers;
    }

    private static List<String> details(List<CardOperationDTO> operations) {
        List<String> details = new ArrayList<>();
        operations.forEach(operation -> details.add(operation.details));
        return details;
    }
}
