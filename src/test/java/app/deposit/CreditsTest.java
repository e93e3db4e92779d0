package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.CreditPrepareRepaymentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.GetDealOperationPaymentDetailsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditHistoryResult;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.credit.SelectCreditScheduleResult;

/** IVANENKO's credits at the bank's stand-in: lists, details, repayment and the certificate of no debt. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest extends StartedBank {

    private static final String CARD = "{'@class': '" + D + "payment.CardPaymentDataDTO', cardId: 'C1', cardAccount: '26201001001', currency: 'UAH'}";
    private static final String ACCOUNT = "{'@class': '" + D + "payment.AccountPaymentDataDTO', accountNo: '26201001001', currency: 'UAH'}";

    private static List<CreditDTO> credits(String action) throws Exception {
        return ((SelectCreditListResult) send(action, "{request: {}}")).getResponse().getList();
    }

    private static BigDecimal debt(String dealId) throws Exception {
        return new BigDecimal(credits("credit.UnMaskedSelectCreditListAction").stream().filter(c -> c.getDealId().equals(dealId)).findFirst().get().getLedger());
    }

    @Test
    public void listsTheUsersCreditsMaskedAndUnmasked() throws Exception {
        assertEquals(List.of("7001", "7002"), credits("credit.SelectCreditListAction").stream().map(CreditDTO::getDealId).collect(Collectors.toList()));
        assertEquals(List.of("7001", "7002"), credits("credit.UnMaskedSelectCreditListAction").stream().map(CreditDTO::getDealId).collect(Collectors.toList()));
    }

    @Test
    public void showsHistoryScheduleAndAnOperationsPaymentDetails() throws Exception {
        SelectCreditHistoryResult history = (SelectCreditHistoryResult) send("credit.SelectCreditHistoryAction", "{request: {dealId: '7001', currency: 'UAH'}}");
        assertEquals("UAH", history.getResponse().getList().get(0).currency);
        SelectCreditScheduleResult schedule = (SelectCreditScheduleResult) send("credit.SelectCreditScheduleAction", "{request: {dealId: '7001', currency: 'UAH'}}");
        assertFalse(schedule.getResponse().getList().isEmpty());
        GetDealOperationPaymentDetailsResult details = (GetDealOperationPaymentDetailsResult) send("credit.GetDealOperationPaymentDetailsAction",
                "{request: {dealId: '7001', operationId: '1'}}");
        assertTrue(((GetDealOperationPaymentDetailsResponseImpl) details.getResponse()).paymentDetails.contains("CR-7001"));
    }

    @Test
    public void preparesAndMakesARepaymentThatLowersDebtAndAccount() throws Exception {
        BigDecimal debt = debt("7001");
        BigDecimal account = balance("26201001001");
        CreditPrepareRepaymentResult prepared = (CreditPrepareRepaymentResult) send("credit.CreditPrepareRepaymentAction", "{request: {queryKind: 'GET_TRANSFER',"
                + " documentDTOList: [{debit: " + CARD + ", credit: {'@class': '" + D + "credit.CreditPaymentDataDTO', accountId: '7001'},"
                + " amount: '100.00', currencyCode: 'UAH', paymentDetails: 'repayment'}]}}");
        String documentId = prepared.getResponse().getTransferUniversalDTO().getDocument().get(0).getDocumentId();
        send("credit.CreditRepaymentAction", "{request: {paymentDataDTO: " + CARD + ", amount: '100.00', paymentDetails: 'repayment', transferUniversalDTO: {'@class': '"
                + D + "payment.TransferUniversalDTOImpl', document: [{'@class': '" + D + "payment.TransferUniversalDocumentDTOImpl', documentId: '" + documentId + "'}]}}}");
        send("credit.CreditRepaymentAction", "{request: {paymentDataDTO: " + ACCOUNT + ", amount: '200.00', paymentDetails: 'repayment',"
                + " creditDTO: {'@class': '" + D + "credit.CreditDTOImpl', dealId: '7001', agreementNo: 'CR-7001', currency: 'UAH'}}}");
        assertEquals(0, debt.subtract(new BigDecimal("300")).compareTo(debt("7001")));
        assertEquals(0, account.subtract(new BigDecimal("300")).compareTo(balance("26201001001")));
    }

    @Test
    public void certifiesNoDebtOnlyForACreditWithoutDebt() throws Exception {
        send("credit.SendCreditAbsenceOfDebtAction", "{request: {dealId: '7002', pDFView: true}}");
        File[] pdf = new File(IfobsApplication.applicationContext.getFilesDir(), "tmp_documents_dir").listFiles((dir, name) -> name.startsWith("absence_of_debt_7002_"));
        assertTrue(new String(Files.readAllBytes(pdf[0].toPath()), "ISO-8859-1").contains("CR-7002"));
        assertTrue(refusal("credit.SendCreditAbsenceOfDebtAction", "{request: {dealId: '7001', pDFView: false}}").contains("CREDIT_HAS_DEBT"));
    }
}
