package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.Bank;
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
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillAccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsBillerDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsSetDefaultRegionIdRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckUpbsPaymentDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckUpbsPaymentDataResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectFullRegionGroupBillerDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectFullRegionGroupBillerDataResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsRegionListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsRegionListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsTemplateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectUpbsTemplateListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsBillerListByRegionAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsBillerListByRegionResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsGetPaymentFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsGetPaymentFeeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPayBillAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPayBillResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPaymentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsPaymentListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSetDefaultRegionIdAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.UpbsSingBillAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsBillerDetailsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsBillerDetailsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsCreateBillsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsCreateBillsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetBillsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetBillsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetSimpleDictionaryAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.bills.UpbsGetSimpleDictionaryResult;

/** Utility bills through the started app and the bank's stand-in; each case its own user or bill. */
@RunWith(RobolectricTestRunner.class)
public class UtilityBillsTest {

    private static BankServer bank;
    private static StartedApp app;

    /** Bank and app start once, with the first case (the bank's TLS needs the app's environment). */
    @Before
    public void start() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
    }

    @AfterClass
    public static void stop() {
        bank.stop();
    }

    @Test
    public void choosesARegionAndItsBillers() throws Exception {
        login("PETRENKO", "Secret-2");
        UpbsSetDefaultRegionIdRequest region = new UpbsSetDefaultRegionIdRequest();
        region.regionId = "46";
        ok(new UpbsSetDefaultRegionIdAction(region));
        SelectUpbsRegionListResult regions = ok(new SelectUpbsRegionListAction());
        assertEquals("46", regions.getResponse().getDefaultRegionId());

        UpbsBillerListByRegionRequest byRegion = new UpbsBillerListByRegionRequest();
        byRegion.regionId = "46";
        List<String> lviv = new ArrayList<>();
        for (BillerDTO biller : ((UpbsBillerListByRegionResult) ok(new UpbsBillerListByRegionAction(byRegion))).getResponse().getList()) {
            lviv.add(biller.getName());
        }
        assertEquals(List.of("Lvivgaz", "Lvivteploenergo"), lviv);

        List<RegionDTO> full = ((SelectFullRegionGroupBillerDataResult) ok(
                new SelectFullRegionGroupBillerDataAction(new SelectFullRegionGroupBillerDataRequestImpl()))).getResponse().getRegionDTOs();
        assertEquals(2, full.size());
        assertEquals("Kyivenergo", full.get(0).getBillerList().get(0).getName());

        UpbsBillerDetailsRequest details = new UpbsBillerDetailsRequest();
        details.billerId = "K-101";
        assertEquals("TARIFF", ((UpbsBillerDetailsResult) ok(new UpbsBillerDetailsAction(details))).getResponse().getAttributes().get(2).getName());
        UpbsGetSimpleDictionaryRequest dictionary = new UpbsGetSimpleDictionaryRequest();
        dictionary.billerId = "K-101";
        dictionary.dictionaryName = "TARIFF";
        assertEquals("Day tariff", ((UpbsGetSimpleDictionaryResult) ok(new UpbsGetSimpleDictionaryAction(dictionary))).getResponse().getAttributes().get(0).getTitle());
    }

    @Test
    public void aPaidBillLowersTheBalanceAndReadsPaid() throws Exception {
        login("IVANENKO", "Secret-1");
        Bank.Account account = bank.bank.customers.get("IVANENKO").accounts.get(0);
        BigDecimal before = account.balance;
        CheckUpbsPaymentDataResult data = ok(new CheckUpbsPaymentDataAction(new CheckUpbsPaymentDataRequest()));
        assertEquals(account.accountNo, data.getResponse().getAccountListResponse().getList().get(0).getAccountNo());
        UpbsGetPaymentFeeRequest fee = new UpbsGetPaymentFeeRequest();
        fee.billerId = "K-102";
        fee.amount = new BigDecimal("180.00");
        assertEquals(new BigDecimal("2.00"), ((UpbsGetPaymentFeeResult) ok(new UpbsGetPaymentFeeAction(fee))).getResponse().getFeeAmount());

        UpbsCreateBillsRequest fromCard = createRequest("IVANENKO", "Kyivvodokanal", "5550001", "180.00");
        fromCard.bills.getAccount().accountNo = null;
        fromCard.bills.getAccount().cardNo = "414949******5672";
        UpbsPayBillResult paid = pay("IVANENKO", fromCard);

        assertEquals("PAID", paid.getResponse().getStatus());
        assertEquals(before.subtract(new BigDecimal("182.00")), account.balance);
        assertEquals(new BigDecimal("-182.00"), account.operations.get(account.operations.size() - 1).amount);
        assertEquals("PAID", attribute(bills("K-102", "5550001").get(0), "STATUS"));
    }

    @Test
    public void paymentsListInTheHistoryAndAsTemplates() throws Exception {
        login("PETRENKO", "Secret-2");
        pay("PETRENKO", createRequest("PETRENKO", "Lvivteploenergo", "11223344", "500.00"));

        UpbsPaymentListRequest history = new UpbsPaymentListRequest();
        history.offset = 1;
        history.maxSize = 10;
        List<UpbsPaymentDTO> payments = ((UpbsPaymentListResult) ok(new UpbsPaymentListAction(history))).getResponse().getList();
        assertEquals("11223344", payments.get(0).getContractNo());
        assertEquals(new BigDecimal("500.00"), payments.get(0).getAmount());
        List<UpbsPaymentDTO> templates = ((SelectUpbsTemplateListResult) ok(
                new SelectUpbsTemplateListAction(new SelectUpbsTemplateListRequest()))).getResponse().getList();
        assertEquals("Heating, Lvivteploenergo", templates.get(templates.size() - 1).getTemplateName());
    }

    @Test
    public void anEmptyPersonalAccountIsRefused() throws Exception {
        login("IVANENKO", "Secret-1");
        refused("EMPTY_PERSONAL_ACCOUNT", new UpbsGetBillsAction(billsRequest("L-201", " ")));
    }

    @Test
    public void anAmountOverTheBalanceIsRefused() throws Exception {
        login("IVANENKO", "Secret-1");
        refused("INSUFFICIENT_FUNDS", new UpbsCreateBillsAction(createRequest("IVANENKO", "Lvivgaz", "98765432", "100000.00")));
        UpbsCreateBillsRequest fromUsd = createRequest("IVANENKO", "Lvivgaz", "98765432", "10.00");
        fromUsd.bills.getAccount().accountNo = "26201001002";
        refused("WRONG_CURRENCY", new UpbsCreateBillsAction(fromUsd));
    }

    @Test
    public void aWrongCodeLeavesTheBillUnpaid() throws Exception {
        login("IVANENKO", "Secret-1");
        String billsId = ((UpbsCreateBillsResult) ok(new UpbsCreateBillsAction(createRequest("IVANENKO", "Lvivgaz", "98765432", "10.00"))))
                .getResponse().getBills().getBillsId();
        UpbsSingBillRequest sign = new UpbsSingBillRequest();
        sign.billsId = billsId;
        ok(new UpbsSingBillAction(sign));
        UpbsPayBillRequest payRequest = new UpbsPayBillRequest();
        payRequest.billsId = billsId;
        payRequest.smsCode = "000000".equals(bank.bank.sentCodes.get("IVANENKO")) ? "111111" : "000000";
        refused("WRONG_CONFIRMATION_CODE", new UpbsPayBillAction(payRequest));
        assertEquals("UNPAID", attribute(bills("L-201", "98765432").get(0), "STATUS"));
    }

    private UpbsPayBillResult pay(String login, UpbsCreateBillsRequest request) throws Exception {
        String billsId = ((UpbsCreateBillsResult) ok(new UpbsCreateBillsAction(request)))
                .getResponse().getBills().getBillsId();
        UpbsSingBillRequest sign = new UpbsSingBillRequest();
        sign.billsId = billsId;
        ok(new UpbsSingBillAction(sign));
        UpbsPayBillRequest payRequest = new UpbsPayBillRequest();
        payRequest.billsId = billsId;
        payRequest.smsCode = bank.bank.sentCodes.get(login);
        return ok(new UpbsPayBillAction(payRequest));
    }

    private List<BillDTO> bills(String billerId, String personalAccount) throws Exception {
        return ((UpbsGetBillsResult) ok(new UpbsGetBillsAction(billsRequest(billerId, personalAccount)))).getResponse().getBills();
    }

    private static UpbsGetBillsRequest billsRequest(String billerId, String personalAccount) {
        UpbsGetBillsRequest request = new UpbsGetBillsRequest();
        request.billerId = billerId;
        request.attributes = new ArrayList<>(List.of(attribute("PERSONAL_ACCOUNT", personalAccount)));
        return request;
    }

    private static UpbsCreateBillsRequest createRequest(String login, String biller, String personalAccount, String amount) {
        UpbsBillsDTOImpl bills = new UpbsBillsDTOImpl();
        bills.account = new BillAccountDTOImpl();
        bills.account.accountNo = bank.bank.customers.get(login).accounts.get(0).accountNo;
        BillDTOImpl bill = new BillDTOImpl();
        bill.attributes = new ArrayList<>(List.of(attribute("PERSONAL_ACCOUNT", personalAccount), attribute("AMOUNT", amount)));
        bill.biller = new UpbsBillsBillerDTOImpl();
        bill.biller.name = biller;
        bills.bills = new ArrayList<>(List.of(bill));
        UpbsCreateBillsRequest request = new UpbsCreateBillsRequest();
        request.bills = bills;
        return request;
    }

    private static AttributeDTO attribute(String name, String value) {
        AttributeDTOImpl attribute = new AttributeDTOImpl();
        attribute.name = name;
        attribute.value = value;
        return attribute;
    }

    private static String attribute(BillDTO bill, String name) {
        return bill.getAttributes().stream().filter(a -> name.equals(a.getName())).findFirst().get().getValue();
    }

    private void login(String login, String password) throws Exception {
        DoLoginRequest request = new DoLoginRequest();
        request.login = login;
        request.password = password;
        DoLoginAction action = new DoLoginAction();
        action.setRequest(request);
        ok(action);
    }

    @SuppressWarnings("unchecked")
    private <R> R ok(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return (R) answer.value;
    }

    private void refused(String code, Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertFalse(answer.ok);
        String message = ((WrapperActionException) answer.value).exceptionMessage;
        assertTrue(message, message.contains(code));
    }
}
