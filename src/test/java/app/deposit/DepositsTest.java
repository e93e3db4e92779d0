package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.JsonActions;
import app.start.StartedApp;
import bank.BankServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponseImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.*;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentListResult;

/** Deposits of IVANENKO at the bank's stand-in, through the started app (started once for the class). */
@RunWith(RobolectricTestRunner.class)
public class DepositsTest {

    static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    static final String D = "ua.com.cs.ifobs.mobile.core.model.dto.";
    static final String LIST = "{request: {'@class': '" + D + "deposit.list.DepositListRequestImpl'}}";
    private static BankServer bank;
    private static StartedApp app;

    /** The bank and the app start with the class's first test and serve all of them; each test logs in (the sandbox resets the session). */
    @Before
    public void start() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
        send("common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    @AfterClass
    public static void stop() {
        if (bank != null) {
            bank.stop();
        }
    }

    /** Sends the action made from the JSON fields; a refusal fails the test. */
    static Object send(String action, String fields) throws Exception {
        StartedApp.Answer answer = answer(action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    static StartedApp.Answer answer(String action, String fields) throws Exception {
        return app.send(JsonActions.gson().fromJson(fields, Class.forName(A + action)));
    }

    /** The error code of a refused action. */
    static String refusal(String action, String fields) throws Exception {
        StartedApp.Answer answer = answer(action, fields);
        assertFalse(answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }

    static List<String> deals(String action) throws Exception {
        List<String> deals = new ArrayList<>();
        for (DepositDTO deposit : ((SelectDepositListResult) send(action, LIST)).getResponse().getList()) {
            deals.add(deposit.getDealId() + (deposit.getTranches() == null ? "" : "+" + deposit.getTranches().size()));
        }
        return deals;
    }

    static BigDecimal balance(String accountNo) throws Exception {
        for (AccountDTO account : ((SelectAccountListResult) send("account.SelectAccountListAction",
                "{request: {'@class': '" + D + "account.list.AccountListRequestImpl', needRefresh: true}}")).getResponse().getList()) {
            if (account.getAccountNo().equals(accountNo)) {
                return new BigDecimal(account.getAvailable());
            }
        }
        throw new AssertionError("no account " + accountNo);
    }

    @Test
    public void listsTheUsersDepositsMaskedUnmaskedAndByCallLine() throws Exception {
        assertTrue(deals("deposit.UnMaskedSelectDepositListAction").containsAll(List.of("5001", "5002")));
        assertTrue(deals("deposit.SelectDepositListAction").containsAll(List.of("5001", "5002")));
        assertTrue(deals("deposit.SelectCallLineDepositsListAction").containsAll(List.of("5001", "5002")));
    }

    @Test
    public void showsHistoryScheduleAndTypesWithTerms() throws Exception {
        SelectDepositHistoryResult history = (SelectDepositHistoryResult) send("deposit.SelectDepositHistoryAction", "{request: {dealId: '5001', currency: 'UAH'}}");
        assertEquals("UAH", history.getResponse().getList().get(0).currency);
        UnmaskedSelectDepositHistoryResult unmasked = (UnmaskedSelectDepositHistoryResult) send("deposit.UnmaskedSelectDepositHistoryAction", "{request: {dealId: '5002', currency: 'USD'}}");
        assertEquals(0, new BigDecimal("500.00").compareTo(unmasked.getResponse().getList().get(0).amount));
        SelectDepositScheduleResult schedule = (SelectDepositScheduleResult) send("deposit.SelectDepositScheduleAction", "{request: {dealId: '5002', currency: 'USD'}}");
        assertFalse(schedule.getResponse().getList().isEmpty());
        SelectDepositWithTermsResult terms = (SelectDepositWithTermsResult) send("deposit.SelectDepositWithTermsAction", "{request: {branchId: '300001'}}");
        assertEquals(2, terms.getResponse().getDepositWithTermsList().get(0).terms.size());
        assertTrue(refusal("deposit.SelectDepositHistoryAction", "{request: {dealId: '9999'}}").contains("UNKNOWN_DEAL"));
    }

    @Test
    public void opensADepositFromAnOrderConfirmedBySms() throws Exception {
        GetDepositTypeInfoListResult types = (GetDepositTypeInfoListResult) send("deposit.GetDepositTypeInfoListAction",
                "{request: {'@class': '" + D + "deposit.create.DepositTypeInfoListRequestImpl', currency: 'USD'}}");
        assertEquals("13", types.getResponse().getList().get(0).depositTypeId);
        GetLoyalInterestRateResult rate = (GetLoyalInterestRateResult) send("deposit.MaskedGetLoyalInterestRateAction",
                "{request: {depositTypeId: '13', currency: 'USD', amount: 200, term: 1}}");
        assertEquals(0, new BigDecimal("3.5").compareTo(((LoyalInterestRateResponseImpl) rate.getResponse()).rate));
        send("deposit.UnMaskedGetLoyalInterestRateAction", "{request: {depositTypeId: '11', currency: 'UAH', amount: 2000, term: 6}}");
        BigDecimal before = balance("26201001002");
        String orderId = ((DepositOpenResponseImpl) ((OpenDepositResult) send("deposit.OpenDepositAction", "{request: {operationKind: 'OPEN', depositTypeId: '13', termId: '131',"
                + " amount: 200, currency: 'USD', corrAccountNo: '26201001002'}}")).getResponse()).orderId;
        send("deposit.OpenDepositOrderSendSmsAction", "{request: {orderId: '" + orderId + "'}}");
        assertEquals(0, before.subtract(new BigDecimal("200")).compareTo(balance("26201001002")));
        assertTrue(deals("deposit.SelectDepositListAction").stream().anyMatch(deal -> deal.startsWith("52")));
        assertTrue(refusal("deposit.CreateDepositAction", "{request: {depositTypeId: '11', amount: 500, currency: 'UAH', term: 6,"
                + " termMeasure: 'MONTH', debitAccountNo: '26201001001'}}").contains("12010"));
    }

    @Test
    public void listsTheOpeningOrdersOpenAndAll() throws Exception {
        String orderId = ((OpenDepositOrderResponseImpl) ((CreateDepositResult) send("deposit.CreateDepositAction", "{request: {depositTypeId: '11', amount: 1500, currency: 'UAH',"
                + " term: 12, termMeasure: 'MONTH', debitAccountNo: '26201001001'}}")).getResponse()).orderId;
        OpenDepositOrderListResult open = (OpenDepositOrderListResult) send("deposit.OpenDepositOrderListAction", "{request: {}}");
        assertTrue(open.getResponse().getList().stream().anyMatch(order -> order.getId().equals(orderId)));
        SelectDepositOrderListResult all = (SelectDepositOrderListResult) send("deposit.SelectDepositOrderListAction", "{request: {}}");
        assertTrue(all.getResponse().getList().stream().anyMatch(order -> order.getId().equals(orderId) && "NEW".equals(order.getStateId())));
    }

    @Test
    public void switchesAutoProlongationOffAndOn() throws Exception {
        send("deposit.SwitchDepositAutoProlongEnabledAction", "{request: {dealId: '5001', enabled: false}}");
        assertFalse(deposit("5001").getDealAutoProlongEnabled());
        send("deposit.SwitchDepositAutoProlongEnabledAction", "{request: {dealId: '5001', enabled: true}}");
        assertTrue(deposit("5001").getDealAutoProlongEnabled());
    }

    @Test
    public void readsAndChangesTheMoneybox() throws Exception {
        send("deposit.ChangeMoneyboxStatusAction", "{request: {enabled: true}}");
        assertTrue(((GetMoneyboxStatusResult) send("deposit.GetMoneyboxStatusAction", "{}")).getResponse().enabled);
        send("deposit.ChangeMoneyboxStatusAction", "{request: {enabled: false}}");
        assertFalse(((GetMoneyboxStatusResult) send("deposit.GetMoneyboxStatusAction", "{}")).getResponse().enabled);
    }

    @Test
    public void listsDepositDocumentsAndShowsOne() throws Exception {
        String orderId = ((OpenDepositOrderResponseImpl) ((CreateDepositResult) send("deposit.CreateDepositAction", "{request: {depositTypeId: '11', amount: 1000, currency: 'UAH',"
                + " term: 6, termMeasure: 'MONTH', debitAccountNo: '26201001001'}}")).getResponse()).orderId;
        send("deposit.OpenDepositOrderSendSmsAction", "{request: {orderId: '" + orderId + "'}}");
        SelectDepositDocumentListResult list = (SelectDepositDocumentListResult) send("document.deposit.SelectDepositDocumentListAction", "{request: {documentType: 'DEPOSIT'}}");
        String documentId = list.getResponse().getList().get(0).getDocumentId();
        SelectDepositDocumentDetailResult detail = (SelectDepositDocumentDetailResult) send("document.deposit.SelectDepositDocumentDetailAction",
                "{request: {'@class': '" + D + "document.common.detail.DocumentDetailRequestImpl', documentId: '" + documentId + "', documentType: 'DEPOSIT'}}");
        assertEquals(documentId, detail.getResponse().getModel().getDocumentId());
    }

    @Test
    public void noticesThatTheUserHasDeposits() throws Exception {
        assertTrue(send("deposit.NotifyHasDepositsAction", "{}") instanceof NotifyHasDepositsResult);
    }

    private static DepositDTO deposit(String dealId) throws Exception {
        for (DepositDTO deposit : ((SelectDepositListResult) send("deposit.UnMaskedSelectDepositListAction", LIST)).getResponse().getList()) {
            if (deposit.getDealId().equals(dealId)) {
                return deposit;
            }
        }
        throw new AssertionError("no deposit " + dealId);
    }
}
