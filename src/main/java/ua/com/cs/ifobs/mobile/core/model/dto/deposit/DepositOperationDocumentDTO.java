package ua.com.cs.ifobs.mobile.core.model.dto.deposit;

import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;

/**
 * The document of a deposit top-up or withdrawal. operation: 2 full withdrawal, 9 partial
 * withdrawal, 50 top-up.
 */
public class DepositOperationDocumentDTO implements CommonDTO {

    public int operation;

    public PaymentDataDTO debit;

    public PaymentDataDTO credit;

    public String documentId;

    public String documentNo;

    public String description;

    public String amount;

    public String currencyCode;

    public String paymentDetails;

    public Date orderDate;

    public Date transactionDate;

    public DepositOperationDocumentDTO() {
    }

    public int getOperation() {
        return operation;
    }

    public PaymentDataDTO getDebit() {
        return debit;
    }

    public PaymentDataDTO getCredit() {
        return credit;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }
}
