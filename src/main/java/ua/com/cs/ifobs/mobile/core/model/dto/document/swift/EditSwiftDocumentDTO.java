package ua.com.cs.ifobs.mobile.core.model.dto.document.swift;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A SWIFT payment as it is created or edited.
 */
public interface EditSwiftDocumentDTO extends CommonDTO {

    String getDocumentId();

    void setDocumentId(String documentId);

    String getDocumentNo();

    void setDocumentNo(String documentNo);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getVersion();

    void setVersion(String version);

    String getDocumentDate();

    void setDocumentDate(String documentDate);

    String getPayReason();

    void setPayReason(String payReason);

    String getCurrency();

    void setCurrency(String currency);

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    String getValueDate();

    void setValueDate(String valueDate);

    String getTransferOrder();

    void setTransferOrder(String transferOrder);

    String getUrgentType();

    void setUrgentType(String urgentType);

    String getCurrOperationId();

    void setCurrOperationId(String currOperationId);

    String getBenCountryId();

    void setBenCountryId(String benCountryId);

    String getAddComments();

    void setAddComments(String addComments);

    String getSendToRecInf();

    void setSendToRecInf(String sendToRecInf);

    String getPaymentComment();

    void setPaymentComment(String paymentComment);

    String getValidFrom();

    void setValidFrom(String validFrom);

    String getAccWinstFmt();

    void setAccWinstFmt(String accWinstFmt);

    String getAccWinstBic();

    void setAccWinstBic(String accWinstBic);

    String getAccWinstParId();

    void setAccWinstParId(String accWinstParId);

    String getAccWinstNameAdd();

    void setAccWinstNameAdd(String accWinstNameAdd);

    String getSwiftBeneficiaryCustomerAccountNo();

    void setSwiftBeneficiaryCustomerAccountNo(String swiftBeneficiaryCustomerAccountNo);

    String getSwiftBeneficiaryCustomerNameAddress();

    void setSwiftBeneficiaryCustomerNameAddress(String swiftBeneficiaryCustomerNameAddress);

    String getSwiftFeeType();

    void setSwiftFeeType(String swiftFeeType);

    String getSwiftFeeAccountNo();

    void setSwiftFeeAccountNo(String swiftFeeAccountNo);

    String getSwiftFeeCurrency();

    void setSwiftFeeCurrency(String swiftFeeCurrency);

    String getSwiftFeeBranchId();

    void setSwiftFeeBranchId(String swiftFeeBranchId);

    String getSwiftIntermediaryBankIntermedFmt();

    void setSwiftIntermediaryBankIntermedFmt(String swiftIntermediaryBankIntermedFmt);

    String getSwiftIntermediaryBankIntermedBic();

    void setSwiftIntermediaryBankIntermedBic(String swiftIntermediaryBankIntermedBic);

    String getSwiftIntermediaryBankIntermedParId();

    void setSwiftIntermediaryBankIntermedParId(String swiftIntermediaryBankIntermedParId);

    String getSwiftIntermediaryBankIntermedNameAdd();

    void setSwiftIntermediaryBankIntermedNameAdd(String swiftIntermediaryBankIntermedNameAdd);

    String getSwiftOrderingCustomerAccountNo();

    void setSwiftOrderingCustomerAccountNo(String swiftOrderingCustomerAccountNo);

    String getSwiftOrderingCustomerCurrency();

    void setSwiftOrderingCustomerCurrency(String swiftOrderingCustomerCurrency);

    String getSwiftOrderingCustomerBranchId();

    void setSwiftOrderingCustomerBranchId(String swiftOrderingCustomerBranchId);

    String getSwiftOrderingCustomerPayerNameAddr();

    void setSwiftOrderingCustomerPayerNameAddr(String swiftOrderingCustomerPayerNameAddr);

    String getDetailsOfPayment();

    void setDetailsOfPayment(String detailsOfPayment);

    String getFxAccountId();

    void setFxAccountId(String fxAccountId);

    String getFeeAccountId();

    void setFeeAccountId(String feeAccountId);
}
