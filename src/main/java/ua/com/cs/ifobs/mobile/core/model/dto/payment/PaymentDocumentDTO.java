package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A payment as the web UI prepares it: debit and credit sides plus the document fields.
 * It is converted into a TransferUniversalDocumentDTO before it is sent.
 */
public class PaymentDocumentDTO implements CommonDTO {

    public PaymentDataDTO debit;

    public PaymentDataDTO credit;

    public String documentNo;

    public String documentKind;

    public String amount;

    public String currencyCode;

    public String paymentDetails;

    public Date orderDate;

    public Date transactionDate;

    public PaymentDataDTO getDebit() {
        return debit;
    }

    public void setDebit(PaymentDataDTO debit) {
        this.debit = debit;
    }

    public PaymentDataDTO getCredit() {
        return credit;
    }

    public void setCredit(PaymentDataDTO credit) {
        this.credit = credit;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentKind() {
        return documentKind;
    }

    public void setDocumentKind(String documentKind) {
        this.documentKind = documentKind;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }
}
