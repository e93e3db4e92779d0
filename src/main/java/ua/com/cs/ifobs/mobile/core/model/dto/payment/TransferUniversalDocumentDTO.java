package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.Date;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One document of a universal transfer; documentKind tells the general, UPC and fee documents apart.
 */
public interface TransferUniversalDocumentDTO extends CommonDTO {

    String getDocumentId();

    void setDocumentId(String documentId);

    String getDocumentNo();

    void setDocumentNo(String documentNo);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getDocumentKind();

    void setDocumentKind(String documentKind);

    String getOperationId();

    void setOperationId(String operationId);

    String getAmount();

    void setAmount(String amount);

    String getCurrencyCode();

    void setCurrencyCode(String currencyCode);

    String getDescription();

    void setDescription(String description);

    String getPaymentDetails();

    void setPaymentDetails(String paymentDetails);

    Date getOrderDate();

    void setOrderDate(Date orderDate);

    Date getTransactionDate();

    void setTransactionDate(Date transactionDate);

    String getVersion();

    void setVersion(String version);

    String getSign();

    void setSign(String sign);

    TransferUniversalDataDTO getDebit();

    void setDebit(TransferUniversalDataDTO debit);

    TransferUniversalDataDTO getCredit();

    void setCredit(TransferUniversalDataDTO credit);
}
