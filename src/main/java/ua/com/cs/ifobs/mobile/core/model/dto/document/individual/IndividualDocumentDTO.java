package ua.com.cs.ifobs.mobile.core.model.dto.document.individual;

import java.math.BigDecimal;
import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;

/**
 * A document of an individual: the debit (payer) and credit (beneficiary) sides of one transfer.
 */
@Root(name = "Document", strict = false)
public class IndividualDocumentDTO implements CommonDTO {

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

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    @Element(name = "OrderDate", required = false)
    public Date orderDate;

    @Element(name = "TransactionDate", required = false)
    public Date transactionDate;

    @Element(name = "CorrCountryId", required = false)
    public String corrCountryId;

    @Element(name = "DebitAccountId", required = false)
    public String debitAccountId;

    @Element(name = "DebitAccountNo", required = false)
    public String debitAccountNo;

    @Element(name = "DebitIban", required = false)
    public String debitIban;

    @Element(name = "DebitCardId", required = false)
    public String debitCardId;

    @Element(name = "DebitCardNo", required = false)
    public String debitCardNo;

    @Element(name = "DebitOwnerName", required = false)
    public String debitOwnerName;

    @Element(name = "DebitTaxId", required = false)
    public String debitTaxId;

    @Element(name = "DebitBranchId", required = false)
    public String debitBranchId;

    @Element(name = "DebitBranchDesc", required = false)
    public String debitBranchDesc;

    @Element(name = "DebitCurrency", required = false)
    public String debitCurrency;

    @Element(name = "CreditAccountNo", required = false)
    public String creditAccountNo;

    @Element(name = "CreditIban", required = false)
    public String creditIban;

    @Element(name = "CreditCardId", required = false)
    public String creditCardId;

    @Element(name = "CreditCorrCardNo", required = false)
    public String creditCorrCardNo;

    @Element(name = "CreditBeneficiaryName", required = false)
    public String creditBeneficiaryName;

    @Element(name = "CreditTaxId", required = false)
    public String creditTaxId;

    @Element(name = "CreditBranchId", required = false)
    public String creditBranchId;

    @Element(name = "CreditBranchDesc", required = false)
    public String creditBranchDesc;

    @Element(name = "CreditCurrency", required = false)
    public String creditCurrency;

    @Element(name = "BudgetAccountNo", required = false)
    public String budgetAccountNo;

    @Element(name = "BudgetTaxId", required = false)
    public String budgetTaxId;

    @Element(name = "PersonalAccountNo", required = false)
    public String personalAccountNo;

    @Element(name = "TransferUniversalCardAccountNo", required = false)
    public String transferUniversalCardAccountNo;

    @Element(name = "TransferUniversalCardNo", required = false)
    public String transferUniversalCardNo;

    @Element(name = "TransferUniversalEndDate", required = false)
    public String transferUniversalEndDate;

    @Element(name = "TransferUniversalUpcDocumentId", required = false)
    public String transferUniversalUpcDocumentId;

    @Element(name = "TransferUniversalUpcAmount", required = false)
    public BigDecimal transferUniversalUpcAmount;

    @Element(name = "TransferUniversalFeeDocumentId", required = false)
    public String transferUniversalFeeDocumentId;

    @Element(name = "TransferUniversalFeeAmount", required = false)
    public String transferUniversalFeeAmount;

    public IndividualDocumentDTO() {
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

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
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

    public String getCorrCountryId() {
        return corrCountryId;
    }

    public String getDebitAccountId() {
        return debitAccountId;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getDebitIban() {
        return debitIban;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getDebitCardNo() {
        return debitCardNo;
    }

    public String getDebitOwnerName() {
        return debitOwnerName;
    }

    public String getDebitTaxId() {
        return debitTaxId;
    }

    public String getDebitBranchId() {
        return debitBranchId;
    }

    public String getDebitBranchDesc() {
        return debitBranchDesc;
    }

    public String getDebitCurrency() {
        return debitCurrency;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditIban() {
        return creditIban;
    }

    public String getCreditCardId() {
        return creditCardId;
    }

    public String getCreditCorrCardNo() {
        return creditCorrCardNo;
    }

    public String getCreditBeneficiaryName() {
        return creditBeneficiaryName;
    }

    public String getCreditTaxId() {
        return creditTaxId;
    }

    public String getCreditBranchId() {
        return creditBranchId;
    }

    public String getCreditBranchDesc() {
        return creditBranchDesc;
    }

    public String getCreditCurrency() {
        return creditCurrency;
    }

    public String getBudgetAccountNo() {
        return budgetAccountNo;
    }

    public String getBudgetTaxId() {
        return budgetTaxId;
    }

    public String getPersonalAccountNo() {
        return personalAccountNo;
    }

    public String getTransferUniversalCardAccountNo() {
        return transferUniversalCardAccountNo;
    }

    public String getTransferUniversalCardNo() {
        return transferUniversalCardNo;
    }

    public String getTransferUniversalEndDate() {
        return transferUniversalEndDate;
    }

    public String getTransferUniversalUpcDocumentId() {
        return transferUniversalUpcDocumentId;
    }

    public BigDecimal getTransferUniversalUpcAmount() {
        return transferUniversalUpcAmount;
    }

    public String getTransferUniversalFeeDocumentId() {
        return transferUniversalFeeDocumentId;
    }

    public String getTransferUniversalFeeAmount() {
        return transferUniversalFeeAmount;
    }
}
