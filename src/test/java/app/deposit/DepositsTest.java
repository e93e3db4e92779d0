package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponseImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.*;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.deposit.SelectDepositDocumentListResult;

/** Deposits of IVANENKO at the bank's stand-in, through the started app (started once for the class). */
@RunWith(RobolectricTestRunner.class)
public class DepositsTest extends StartedBank {

    @Test
    public void listsTheUsersDepositsMaskedUnmaskedAndByCallLine() throws Exception {
        assertTrue(deals("deposit.UnMaskedSelectDepositListAction").containsAll(List.of("5001", "5002")));
        assertTrue(deals("deposit.SelectDepositListAction").containsAll(List.of("5001", "5002")));
        send("common.user.DoLoginAction", "{request: {login: 'PETRENKO', password: 'Secret-2'}}");
        assertEquals(List.of("5101+1"), deals("deposit.SelectCallLineDepositsListAction"));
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
        DepositDTO opened = ((SelectDepositListResult) send("deposit.UnMaskedSelectDepositListAction", LIST)).getResponse().getList().stream()
                .filter(deposit -> deposit.getDealId().startsWith("52") && "USD".equals(deposit.getCurrency())).findFirst().get();
        assertEquals(0, new BigDecimal("3.5").compareTo(new BigDecimal(opened.getInterestRate())));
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
}
