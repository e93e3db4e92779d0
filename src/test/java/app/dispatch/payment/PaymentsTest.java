package app.dispatch.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.Bank;
import bank.BankServer;
import bank.Payments;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.edit.EditDocumentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateDeleteRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateTurnOffFavoriteRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.QueryKind;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckIsPhotoPaymentAvailableResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetPhotoPaymentOrderDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PhotoPaymentOrderResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPhotoOrderListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetCurrentPhoneNumbersAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.GetCurrentPhoneNumbersResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.document.CreateTransferStandardDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.document.CreateTransferStandardDocumentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.EditDocumentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckPaymentDataAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.CheckPaymentDataResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ComputeTransferTypeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ComputeTransferTypeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetDocumentNoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetDocumentNoResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeActionUnmasked;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetTransferOperationFeeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.PreparePaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SavePaymentAsTemplateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SavePaymentAsTemplateResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBankHolidaysAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBankHolidaysResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBranchListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectBranchListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPaymentTypeListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectPaymentTypeListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectTemplateListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SelectTemplateListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendMobilePaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendMobilePaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.SendPaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneFeeAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneFeeResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateDeleteAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TopUpPhoneTemplateTurnOffFavoriteAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TransferTypeGroupListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.TransferTypeGroupListResult;

/** The payment jobs of IVANENKO, through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    private static final String OWN = "26201001001";
    private static final String PETRENKO = "26202002001";
    private static final String OTHER_BANK = "UA223052990000026001234567890";

    private static BankServer bank;
    private static StartedApp app;

    /** Starts the bank and the app once for the class (Robolectric's looper is up in the first test), and logs in. */
    @Before
    public void start() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
        StartedApp.device(app.activity);
        DoLoginAction login = new DoLoginAction();
        login.setRequest(new DoLoginRequest());
        login.getRequest().login = "IVANENKO";
        login.getRequest().password = "Secret-1";
        ok(login);
    }

    @AfterClass
    public static void stop() {
        bank.stop();
    }

    @Test
    public void aPreparedTransferSentToAnotherClientMovesTheMoney() throws Exception {
        BigDecimal mine = account("IVANENKO").balance;
        BigDecimal hers = account("PETRENKO").balance;
        TransferUniversalDTO prepared = ((PreparePaymentResult) ok(prepare("A2OA", "200.00", PETRENKO, null)))
                .getResponse().getTransferUniversalDTO();
        assertEquals("1.00", prepared.getDocument().get(1).getAmount());
        assertEquals(mine, account("IVANENKO").balance);

        prepared.setQueryKind(QueryKind.MAKE_TRANSFER.getKind());
        TransferUniversalDocumentDTO sent = ((SendPaymentResult) ok(new SendPaymentAction(prepared, false)))
                .getResponse().getTransferUniversalDTO().getDocument().get(0);
        assertEquals(mine.subtract(new BigDecimal("201.00")), account("IVANENKO").balance);
        assertEquals(hers.add(new BigDecimal("200.00")), account("PETRENKO").balance);
        Payments.Document document = last();
        assertEquals(sent.getDocumentId() + " EXECUTED", document.id + " " + document.status);
        Bank.Operation operation = account("PETRENKO").operations.get(account("PETRENKO").operations.size() - 1);
        assertEquals(new BigDecimal("200.00") + " Ivanenko Ivan", operation.amount + " " + operation.counterparty);
    }

    @Test
    public void aTransferToAnotherBankSentInEditModeTakesTheFee() throws Exception {
        BigDecimal mine = account("IVANENKO").balance;
        TransferUniversalDTO prepared = ((PreparePaymentResult) ok(prepare("A2OBA", "100.00", null, OTHER_BANK)))
                .getResponse().getTransferUniversalDTO();
        prepared.setQueryKind(QueryKind.MAKE_TRANSFER.getKind());
        assertEquals("ACCEPTED", ((SendPaymentResult) ok(new SendPaymentAction(prepared, true))).getResponse()
                .getTransferUniversalDTO().getAcceptState());
        assertEquals(mine.subtract(new BigDecimal("105.00")), account("IVANENKO").balance);
        assertEquals(OTHER_BANK + " 305299", last().creditIban + " " + last().creditBankId);
    }

    @Test
    public void theBankRefusesOverTheBalanceAnEmptyAmountABadIbanAndAnUnknownRecipient() throws Exception {
        assertTrue(failure(prepare("A2OA", "99999.00", PETRENKO, null)).contains("INSUFFICIENT_FUNDS"));
        assertTrue(failure(prepare("A2OA", "", PETRENKO, null)).contains("WRONG_AMOUNT"));
        assertTrue(failure(prepare("A2OBA", "10.00", null, "UA223052990000026001234567891")).contains("BAD_IBAN"));
        assertTrue(failure(prepare("A2OA", "10.00", "26209999999", null)).contains("UNKNOWN_RECIPIENT"));
    }

    @Test
    public void paymentDataAndTransferTypeOfferTheOwnAccounts() throws Exception {
        CheckPaymentDataAction data = new CheckPaymentDataAction(new CheckPaymentDataRequest());
        assertEquals(2, ((CheckPaymentDataResult) ok(data)).getResponse().getAccountListResponse().getList().size());
        ComputeTransferTypeAction type = new ComputeTransferTypeAction();
        type.request = new ComputeTransferTypeRequest();
        assertEquals(OWN, ((ComputeTransferTypeResult) ok(type)).getResponse().getAccountListResponse().getList().get(0).getAccountNo());
    }

    @Test
    public void feesMaskedAndUnmaskedAndTheDocumentNumber() throws Exception {
        GetTransferOperationFeeRequest request = new GetTransferOperationFeeRequest();
        request.debitAccountNo = OWN;
        request.creditAccountNo = PETRENKO;
        request.amount = new BigDecimal("300");
        GetTransferOperationFeeAction masked = new GetTransferOperationFeeAction();
        masked.request = request;
        assertEquals(new BigDecimal("1.50"), ((GetTransferOperationFeeResult) ok(masked)).getResponse().getFeeAmount());
        GetTransferOperationFeeActionUnmasked unmasked = new GetTransferOperationFeeActionUnmasked();
        unmasked.request = request;
        request.creditAccountNo = OTHER_BANK;
        assertEquals(new BigDecimal("5.00"), ((GetTransferOperationFeeResult) ok(unmasked)).getResponse().getFeeAmount());

        GetPaymentDocumentNoRequest no = new GetPaymentDocumentNoRequest();
        no.transferType = "A2OA";
        no.accountId = OWN;
        int first = Integer.parseInt(((GetDocumentNoResult) ok(new GetDocumentNoAction(no))).getResponse().getDocumentNo());
        assertEquals(first + 1, Integer.parseInt(((GetDocumentNoResult) ok(new GetDocumentNoAction(no))).getResponse().getDocumentNo()));
    }

    @Test
    public void paymentTypesFollowTheTransferTypeAndGroupsListTheTypes() throws Exception {
        SelectPaymentTypeListAction types = new SelectPaymentTypeListAction();
        types.request = new SelectPaymentTypeListRequest();
        types.request.transferType = "A2OBA";
        assertEquals("URGENT", ((SelectPaymentTypeListResult) ok(types)).getResponse().getList().get(1).getCode());
        assertEquals("A2OA,C2OA,A2OCC,C2OCC", ((TransferTypeGroupListResult) ok(new TransferTypeGroupListAction()))
                .getResponse().getList().get(1).getTransferTypes());
    }

    @Test
    public void holidaysInTheAskedRangeAndBranchesByPattern() throws Exception {
        SelectBankHolidaysAction holidays = new SelectBankHolidaysAction();
        holidays.request = new SelectBankHolidaysRequest();
        holidays.request.dateFrom = "01.12.2026";
        holidays.request.dateTo = "2027-01-05";
        assertEquals(List.of("25.12.2026", "01.01.2027"), ((SelectBankHolidaysResult) ok(holidays)).getResponse().getList());
        SelectBranchListAction branches = new SelectBranchListAction();
        branches.request = new SelectBranchListRequest();
        branches.request.pattern = "privat";
        assertEquals("305299", ((SelectBranchListResult) ok(branches)).getResponse().getList().get(0).getBic());
    }

    @Test
    public void aStandardDocumentIsSavedThenSent() throws Exception {
        BigDecimal mine = account("IVANENKO").balance;
        DocumentDTO document = new DocumentDTO();
        document.transferType = TransferType.A2OA;
        document.accountNo = OWN;
        document.amount = new BigDecimal("40.00");
        document.corrAccountNo = PETRENKO;
        document.detailsOfPayment = "Books";
        CreateTransferStandardDocumentAction create = new CreateTransferStandardDocumentAction();
        create.documentDTO = document;
        String id = ((CreateTransferStandardDocumentResult) ok(create)).getResponse().getDocumentId();
        assertEquals(mine, account("IVANENKO").balance);
        EditDocumentAction send = new EditDocumentAction();
        send.request = new EditDocumentRequest();
        send.request.documentId = id;
        send.request.action = "SEND";
        ok(send);
        assertEquals(mine.subtract(new BigDecimal("40.20")), account("IVANENKO").balance);
        assertTrue(failure(send).contains("DOCUMENT_NOT_EDITABLE"));
    }

    @Test
    public void aPaymentSavedAsATemplateLists() throws Exception {
        TransferUniversalDTO prepared = ((PreparePaymentResult) ok(prepare("A2OA", "10.00", PETRENKO, null)))
                .getResponse().getTransferUniversalDTO();
        DocumentTemplateRequest request = new DocumentTemplateRequest();
        request.documentId = prepared.getDocument().get(0).getDocumentId();
        request.templateName = "Gift";
        String id = ((SavePaymentAsTemplateResult) ok(new SavePaymentAsTemplateAction(request))).getResponse().getTemplateId();
        SelectTemplateListAction list = new SelectTemplateListAction();
        list.request = new SelectTemplateListRequest();
        List<String> names = new ArrayList<>();
        ((SelectTemplateListResult) ok(list)).getResponse().getList().forEach(t -> names.add(t.getTemplateId() + " " + t.getName()));
        assertTrue(names.toString(), names.contains(id + " Gift"));
    }

    @Test
    public void aPhoneTopUpTakesItsFeeFromTheBalance() throws Exception {
        BigDecimal mine = account("IVANENKO").balance;
        TopUpPhoneFeeAction fee = new TopUpPhoneFeeAction();
        fee.amount = new BigDecimal("250");
        fee.phone = "+380 67 111 0011";
        assertEquals(new BigDecimal("2.50"), ((TopUpPhoneFeeResult) ok(fee)).getFeeAmount());
        TopUpPhoneRequest request = new TopUpPhoneRequest();
        request.phone = "380671110011";
        request.amount = new BigDecimal("250");
        request.title = "Mother";
        request.accountNo = OWN;
        assertEquals(new BigDecimal("2.50"), ((SendMobilePaymentResult) ok(new SendMobilePaymentAction(request))).getResponse().getFeeAmount());
        assertEquals(mine.subtract(new BigDecimal("252.50")), account("IVANENKO").balance);
    }

    @Test
    public void topUpTemplatesListLoseTheirFavouriteAndGetDeleted() throws Exception {
        TopUpPhoneTemplateTurnOffFavoriteAction favourite = new TopUpPhoneTemplateTurnOffFavoriteAction();
        favourite.request = new TopUpPhoneTemplateTurnOffFavoriteRequest();
        favourite.request.phone = "380671110011";
        ok(favourite);
        TopUpPhoneTemplateDeleteAction delete = new TopUpPhoneTemplateDeleteAction();
        delete.request = new TopUpPhoneTemplateDeleteRequest();
        delete.request.phone = "380501112233";
        ok(delete);
        GetUserMobilePaymentContactsAction contacts = new GetUserMobilePaymentContactsAction();
        contacts.needRefreshTemplates = true;
        contacts.searchText = "";
        List<String> left = new ArrayList<>();
        for (MobilePaymentContact contact : ((GetUserMobilePaymentContactsResult) ok(contacts)).getContacts()) {
            left.add(contact.getTitle() + " " + contact.isFavorite());
        }
        assertEquals(List.of("Mother false"), left);
        assertTrue(failure(delete).contains("UNKNOWN_TEMPLATE"));
    }

    @Test
    public void aPhotoOrderListsAndItsDetailBringsThePhotoBack() throws Exception {
        assertTrue(((CheckIsPhotoPaymentAvailableResult) ok(new CheckIsPhotoPaymentAvailableAction())).getResponse().getAvailable());
        PhotoPaymentOrderAction order = new PhotoPaymentOrderAction();
        order.request = new PhotoPaymentOrderRequest();
        order.request.photoBody = new File("examples/receipt.jpg").toURI().toString();
        order.request.comment = "Gas bill";
        order.request.accountNo = "26201001001";
        String id = ((PhotoPaymentOrderResult) ok(order)).getResponse().getOrderId();

        SelectPhotoOrderListAction list = new SelectPhotoOrderListAction();
        list.request = new PhotoOrderListRequest();
        List<String> orders = new ArrayList<>();
        ((SelectPhotoOrderListResult) ok(list)).getResponse().getList().forEach(o -> orders.add(o.getOrderId() + " " + o.getComment()));
        assertTrue(orders.toString(), orders.contains(id + " Gas bill"));

        GetPhotoPaymentOrderDetailAction detail = new GetPhotoPaymentOrderDetailAction();
        detail.request = new GetPhotoPaymentOrderDetailRequest();
        detail.request.orderId = id;
        File photo = new File(((GetPhotoPaymentOrderDetailResult) ok(detail)).getResponse().getPhoto());
        byte[] jpeg = Files.readAllBytes(photo.toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        detail.request.orderId = "P1";
        assertTrue(failure(detail).contains("UNKNOWN_ORDER"));
    }


    @Test
    public void theDeviceGivesItsSimNumbers() throws Exception {
        assertEquals(List.of("+380501112233", "+380931234567"),
                ((GetCurrentPhoneNumbersResult) ok(new GetCurrentPhoneNumbersAction())).getPhones());
    }

    private static PreparePaymentAction prepare(String type, String amount, String creditAccountNo, String creditIban) {
        AccountPaymentDataDTO debit = new AccountPaymentDataDTO();
        debit.accountId = OWN;
        debit.accountNo = OWN;
        AccountPaymentDataDTO credit = new AccountPaymentDataDTO();
        credit.accountNo = creditAccountNo;
        credit.iban = creditIban;
        credit.ownerName = "Kovalenko Petro";
        PaymentDocumentDTO document = new PaymentDocumentDTO();
        document.debit = debit;
        document.credit = credit;
        document.amount = amount;
        document.paymentDetails = "Test payment";
        PreparePaymentRequest request = new PreparePaymentRequest();
        request.transferType = TransferType.valueOf(type);
        request.queryKind = QueryKind.GET_TRANSFER;
        request.documentDTOList = new ArrayList<>(List.of(document));
        return new PreparePaymentAction(request);
    }

    private static Bank.Account account(String login) {
        return bank.bank.customers.get(login).accounts.get(0);
    }

    private static Payments.Document last() {
        List<Payments.Document> documents = Payments.documents(bank.bank);
        return documents.get(documents.size() - 1);
    }

    private static Object ok(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    private static String failure(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertFalse(answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }
}
