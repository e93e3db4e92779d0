package app.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.dispatch.action.deposit.CheckDepositOperationDataResult;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.PrepareDepositOperationResult;

/** Topping up and withdrawing from IVANENKO's deposits: both balances change, and the bank keeps to the deposit's terms. */
@RunWith(RobolectricTestRunner.class)
public class DepositOperationsTest extends StartedBank {

    private static String prepare(int operation, String debit, String credit, String amount) throws Exception {
        PrepareDepositOperationResult prepared = (PrepareDepositOperationResult) send("deposit.PrepareDepositOperationAction",
                prepareFields(operation, debit, credit, amount));
        return prepared.getResponse().getTransferUniversalDTO().getDocument().get(0).getDocumentId();
    }

    private static String prepareFields(int operation, String debit, String credit, String amount) {
        return "{request: {signType: 'SMS', documentDTO: {operation: " + operation + ", debit: " + debit + ", credit: " + credit
                + ", amount: '" + amount + "', currencyCode: 'UAH', paymentDetails: 'deposit operation'}}}";
    }

    private static String send(String transferType, String documentId, int operation) throws Exception {
        return "{request: {'@class': '" + D + "payment.TransferUniversalDTOImpl', transferType: '" + transferType + "', queryKind: 'MAKE_TRANSFER',"
                + " document: [{'@class': '" + D + "payment.TransferUniversalDocumentDTOImpl', documentId: '" + documentId + "', operationId: '" + operation + "'}]}}";
    }

    private static final String ACCOUNT = "{'@class': '" + D + "payment.AccountPaymentDataDTO', accountNo: '26201001001', currency: 'UAH'}";
    private static final String DEPOSIT = "{'@class': '" + D + "deposit.DepositPaymentDataDTO', dealId: '5001', accountNo: '26301001001', currency: 'UAH'}";

    @Test
    public void topsUpAndWithdrawsFromADeposit() throws Exception {
        CheckDepositOperationDataResult data = (CheckDepositOperationDataResult) send("deposit.CheckDepositOperationDataAction", "{request: {}}");
        assertNotNull(data.getResponse().depositListResponse.getList());
        BigDecimal account = balance("26201001001");
        BigDecimal deposit = new BigDecimal(deposit("5001").getLedger());

        send("deposit.SendDepositOperationAction", send("A2D", prepare(50, ACCOUNT, DEPOSIT, "1000.00"), 50));
        send("deposit.SendDepositOperationAction", send("D2A", prepare(9, DEPOSIT, ACCOUNT, "300.00"), 9));

        assertEquals(0, account.subtract(new BigDecimal("700")).compareTo(balance("26201001001")));
        assertEquals(0, deposit.add(new BigDecimal("700")).compareTo(new BigDecimal(deposit("5001").getLedger())));
    }

    @Test
    public void refusesAnAmountOverTheBalanceOrOutsideTheTerms() throws Exception {
        assertTrue(refusal("deposit.PrepareDepositOperationAction", prepareFields(9, DEPOSIT, ACCOUNT, "900000.00")).contains("INSUFFICIENT_FUNDS"));
        assertTrue(refusal("deposit.PrepareDepositOperationAction", prepareFields(50, ACCOUNT, DEPOSIT, "10.00")).contains("RULE_ERROR_12010"));
        assertTrue(refusal("deposit.SendDepositOperationAction", send("A2D", "D404", 50)).contains("UNKNOWN_DOCUMENT"));
    }
}
