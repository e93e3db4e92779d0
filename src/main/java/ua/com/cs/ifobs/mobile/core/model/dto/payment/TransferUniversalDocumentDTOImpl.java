package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Document", strict = false)
public class TransferUniversalDocumentDTOImpl implements TransferUniversalDocumentDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentNo", required = false)
    public String documentNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "DocumentKind", required = false)
    public String documentKind;

    @Element(name = "OperationId", required = false)
    public String operationId;

    @Element(name = "Amount", required = false)
    public String amount;

    @Element(name = "CurrencyCode", required = false)
    public String currencyCode;

    @Element(name = "Description", required = false)
    public String description;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    @Element(name = "OrderDate", required = false)
    public Date orderDate;

    @Element(name = "TransactionDate", required = false)
    public Date transactionDate;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "Sign", required = false)
    public String sign;

    @Element(name = "Debit", type = TransferUniversalDataDTOImpl.class, required = false)
    public TransferUniversalDataDTO debit;

    @Element(name = "Credit", type = TransferUniversalDataDTOImpl.class, required = false)
    public TransferUniversalDataDTO credit;

    @Override
    public String getDocumentId() {
        return documentId;
    }

    @Override
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public String getDocumentNo() {
        return documentNo;
    }

    @Override
    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    @Override
    public String getDocumentType() {
        return documentType;
    }

    @Override
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public String getDocumentKind() {
        return documentKind;
    }

    @Override
    public void setDocumentKind(String documentKind) {
        this.documentKind = documentKind;
    }

    @Override
    public String getOperationId() {
        return operationId;
    }

    @Override
    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getPaymentDetails() {
        return paymentDetails;
    }

    @Override
    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public Date getOrderDate() {
        return orderDate;
    }

    @Override
    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    @Override
    public Date getTransactionDate() {
        return transactionDate;
    }

    @Override
    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public TransferUniversalDataDTO getDebit() {
        return debit;
    }

    @Override
    public void setDebit(TransferUniversalDataDTO debit) {
        this.debit = debit;
    }

    @Override
    public TransferUniversalDataDTO getCredit() {
        return credit;
    }

    @Override
    public void setCredit(TransferUniversalDataDTO credit) {
        this.credit = credit;
    }
}
