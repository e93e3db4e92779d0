package ua.com.cs.ifobs.mobile.core.model.dto.document.common;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;

/**
 * A document as the server lists it: the owner (debit) account, the correspondent (credit) side
 * and the transfer type.
 */
@Root(name = "Document", strict = false)
public class DocumentDTO implements CommonDTO, CommonRequest {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentNo", required = false)
    public String documentNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "TransferType", required = false)
    public TransferType transferType;

    @Element(name = "AccountId", required = false)
    public String accountId;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "TxId", required = false)
    public String txId;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "OwnerBankId", required = false)
    public String ownerBankId;

    @Element(name = "OwnerBankName", required = false)
    public String ownerBankName;

    @Element(name = "CurrencySymbolCode", required = false)
    public String currencySymbolCode;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "DetailsOfPayment", required = false)
    public String detailsOfPayment;

    @Element(name = "OrderDate", required = false)
    public Date orderDate;

    @Element(name = "TransactionDate", required = false)
    public Date transactionDate;

    @Element(name = "CorrAccountNo", required = false)
    public String corrAccountNo;

    @Element(name = "CorrIban", required = false)
    public String corrIban;

    @Element(name = "CorrBankId", required = false)
    public String corrBankId;

    @Element(name = "CorrBankName", required = false)
    public String corrBankName;

    @Element(name = "CorrSName", required = false)
    public String corrSName;

    @Element(name = "CorrIdentifyCode", required = false)
    public String corrIdentifyCode;

    @Element(name = "CorrCountryId", required = false)
    public String corrCountryId;

    public DocumentDTO() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getVersion() {
        return version;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getIban() {
        return iban;
    }

    public String getTxId() {
        return txId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerBankId() {
        return ownerBankId;
    }

    public String getOwnerBankName() {
        return ownerBankName;
    }

    public String getCurrencySymbolCode() {
        return currencySymbolCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDetailsOfPayment() {
        return detailsOfPayment;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getCorrAccountNo() {
        return corrAccountNo;
    }

    public String getCorrIban() {
        return corrIban;
    }

    public String getCorrBankId() {
        return corrBankId;
    }

    public String getCorrBankName() {
        return corrBankName;
    }

    public String getCorrSName() {
        return corrSName;
    }

    public String getCorrIdentifyCode() {
        return corrIdentifyCode;
    }

    public String getCorrCountryId() {
        return corrCountryId;
    }
}
