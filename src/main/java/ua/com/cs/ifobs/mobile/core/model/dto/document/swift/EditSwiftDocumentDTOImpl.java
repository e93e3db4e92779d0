package ua.com.cs.ifobs.mobile.core.model.dto.document.swift;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;

public class EditSwiftDocumentDTOImpl implements EditSwiftDocumentDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentNo", required = false)
    public String documentNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "DocumentDate", required = false)
    public String documentDate;

    @Element(name = "PayReason", required = false)
    public String payReason;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "ValueDate", required = false)
    public String valueDate;

    @Element(name = "TransferOrder", required = false)
    public String transferOrder;

    @Element(name = "UrgentType", required = false)
    public String urgentType;

    @Element(name = "CurrOperationId", required = false)
    public String currOperationId;

    @Element(name = "BenCountryId", required = false)
    public String benCountryId;

    @Element(name = "AddComments", required = false)
    public String addComments;

    @Element(name = "SendToRecInf", required = false)
    public String sendToRecInf;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    @Element(name = "ValidFrom", required = false)
    public String validFrom;

    @Element(name = "AccWinstFmt", required = false)
    public String accWinstFmt;

    @Element(name = "AccWinstBic", required = false)
    public String accWinstBic;

    @Element(name = "AccWinstParId", required = false)
    public String accWinstParId;

    @Element(name = "AccWinstNameAdd", required = false)
    public String accWinstNameAdd;

    @Element(name = "SwiftBeneficiaryCustomerAccountNo", required = false)
    public String swiftBeneficiaryCustomerAccountNo;

    @Element(name = "SwiftBeneficiaryCustomerNameAddress", required = false)
    public String swiftBeneficiaryCustomerNameAddress;

    @Element(name = "SwiftFeeType", required = false)
    public String swiftFeeType;

    @Element(name = "SwiftFeeAccountNo", required = false)
    public String swiftFeeAccountNo;

    @Element(name = "SwiftFeeCurrency", required = false)
    public String swiftFeeCurrency;

    @Element(name = "SwiftFeeBranchId", required = false)
    public String swiftFeeBranchId;

    @Element(name = "SwiftIntermediaryBankIntermedFmt", required = false)
    public String swiftIntermediaryBankIntermedFmt;

    @Element(name = "SwiftIntermediaryBankIntermedBic", required = false)
    public String swiftIntermediaryBankIntermedBic;

    @Element(name = "SwiftIntermediaryBankIntermedParId", required = false)
    public String swiftIntermediaryBankIntermedParId;

    @Element(name = "SwiftIntermediaryBankIntermedNameAdd", required = false)
    public String swiftIntermediaryBankIntermedNameAdd;

    @Element(name = "SwiftOrderingCustomerAccountNo", required = false)
    public String swiftOrderingCustomerAccountNo;

    @Element(name = "SwiftOrderingCustomerCurrency", required = false)
    public String swiftOrderingCustomerCurrency;

    @Element(name = "SwiftOrderingCustomerBranchId", required = false)
    public String swiftOrderingCustomerBranchId;

    @Element(name = "SwiftOrderingCustomerPayerNameAddr", required = false)
    public String swiftOrderingCustomerPayerNameAddr;

    @Element(name = "DetailsOfPayment", required = false)
    public String detailsOfPayment;

    @Element(name = "FxAccountId", required = false)
    public String fxAccountId;

    @Element(name = "FeeAccountId", required = false)
    public String feeAccountId;

    public EditSwiftDocumentDTOImpl() {
    }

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
    public String getVersion() {
        return version;
    }

    @Override
    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String getDocumentDate() {
        return documentDate;
    }

    @Override
    public void setDocumentDate(String documentDate) {
        this.documentDate = documentDate;
    }

    @Override
    public String getPayReason() {
        return payReason;
    }

    @Override
    public void setPayReason(String payReason) {
        this.payReason = payReason;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public BigDecimal getAmount() {
        return amount;
    }

    @Override
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String getValueDate() {
        return valueDate;
    }

    @Override
    public void setValueDate(String valueDate) {
        this.valueDate = valueDate;
    }

    @Override
    public String getTransferOrder() {
        return transferOrder;
    }

    @Override
    public void setTransferOrder(String transferOrder) {
        this.transferOrder = transferOrder;
    }

    @Override
    public String getUrgentType() {
        return urgentType;
    }

    @Override
    public void setUrgentType(String urgentType) {
        this.urgentType = urgentType;
    }

    @Override
    public String getCurrOperationId() {
        return currOperationId;
    }

    @Override
    public void setCurrOperationId(String currOperationId) {
        this.currOperationId = currOperationId;
    }

    @Override
    public String getBenCountryId() {
        return benCountryId;
    }

    @Override
    public void setBenCountryId(String benCountryId) {
        this.benCountryId = benCountryId;
    }

    @Override
    public String getAddComments() {
        return addComments;
    }

    @Override
    public void setAddComments(String addComments) {
        this.addComments = addComments;
    }

    @Override
    public String getSendToRecInf() {
        return sendToRecInf;
    }

    @Override
    public void setSendToRecInf(String sendToRecInf) {
        this.sendToRecInf = sendToRecInf;
    }

    @Override
    public String getPaymentComment() {
        return paymentComment;
    }

    @Override
    public void setPaymentComment(String paymentComment) {
        this.paymentComment = paymentComment;
    }

    @Override
    public String getValidFrom() {
        return validFrom;
    }

    @Override
    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public String getAccWinstFmt() {
        return accWinstFmt;
    }

    @Override
    public void setAccWinstFmt(String accWinstFmt) {
        this.accWinstFmt = accWinstFmt;
    }

    @Override
    public String getAccWinstBic() {
        return accWinstBic;
    }

    @Override
    public void setAccWinstBic(String accWinstBic) {
        this.accWinstBic = accWinstBic;
    }

    @Override
    public String getAccWinstParId() {
        return accWinstParId;
    }

    @Override
    public void setAccWinstParId(String accWinstParId) {
        this.accWinstParId = accWinstParId;
    }

    @Override
    public String getAccWinstNameAdd() {
        return accWinstNameAdd;
    }

    @Override
    public void setAccWinstNameAdd(String accWinstNameAdd) {
        this.accWinstNameAdd = accWinstNameAdd;
    }

    @Override
    public String getSwiftBeneficiaryCustomerAccountNo() {
        return swiftBeneficiaryCustomerAccountNo;
    }

    @Override
    public void setSwiftBeneficiaryCustomerAccountNo(String swiftBeneficiaryCustomerAccountNo) {
        this.swiftBeneficiaryCustomerAccountNo = swiftBeneficiaryCustomerAccountNo;
    }

    @Override
    public String getSwiftBeneficiaryCustomerNameAddress() {
        return swiftBeneficiaryCustomerNameAddress;
    }

    @Override
    public void setSwiftBeneficiaryCustomerNameAddress(String swiftBeneficiaryCustomerNameAddress) {
        this.swiftBeneficiaryCustomerNameAddress = swiftBeneficiaryCustomerNameAddress;
    }

    @Override
    public String getSwiftFeeType() {
        return swiftFeeType;
    }

    @Override
    public void setSwiftFeeType(String swiftFeeType) {
        this.swiftFeeType = swiftFeeType;
    }

    @Override
    public String getSwiftFeeAccountNo() {
        return swiftFeeAccountNo;
    }

    @Override
    public void setSwiftFeeAccountNo(String swiftFeeAccountNo) {
        this.swiftFeeAccountNo = swiftFeeAccountNo;
    }

    @Override
    public String getSwiftFeeCurrency() {
        return swiftFeeCurrency;
    }

    @Override
    public void setSwiftFeeCurrency(String swiftFeeCurrency) {
        this.swiftFeeCurrency = swiftFeeCurrency;
    }

    @Override
    public String getSwiftFeeBranchId() {
        return swiftFeeBranchId;
    }

    @Override
    public void setSwiftFeeBranchId(String swiftFeeBranchId) {
        this.swiftFeeBranchId = swiftFeeBranchId;
    }

    @Override
    public String getSwiftIntermediaryBankIntermedFmt() {
        return swiftIntermediaryBankIntermedFmt;
    }

    @Override
    public void setSwiftIntermediaryBankIntermedFmt(String swiftIntermediaryBankIntermedFmt) {
        this.swiftIntermediaryBankIntermedFmt = swiftIntermediaryBankIntermedFmt;
    }

    @Override
    public String getSwiftIntermediaryBankIntermedBic() {
        return swiftIntermediaryBankIntermedBic;
    }

    @Override
    public void setSwiftIntermediaryBankIntermedBic(String swiftIntermediaryBankIntermedBic) {
        this.swiftIntermediaryBankIntermedBic = swiftIntermediaryBankIntermedBic;
    }

    @Override
    public String getSwiftIntermediaryBankIntermedParId() {
        return swiftIntermediaryBankIntermedParId;
    }

    @Override
    public void setSwiftIntermediaryBankIntermedParId(String swiftIntermediaryBankIntermedParId) {
        this.swiftIntermediaryBankIntermedParId = swiftIntermediaryBankIntermedParId;
    }

    @Override
    public String getSwiftIntermediaryBankIntermedNameAdd() {
        return swiftIntermediaryBankIntermedNameAdd;
    }

    @Override
    public void setSwiftIntermediaryBankIntermedNameAdd(String swiftIntermediaryBankIntermedNameAdd) {
        this.swiftIntermediaryBankIntermedNameAdd = swiftIntermediaryBankIntermedNameAdd;
    }

    @Override
    public String getSwiftOrderingCustomerAccountNo() {
        return swiftOrderingCustomerAccountNo;
    }

    @Override
    public void setSwiftOrderingCustomerAccountNo(String swiftOrderingCustomerAccountNo) {
        this.swiftOrderingCustomerAccountNo = swiftOrderingCustomerAccountNo;
    }

    @Override
    public String getSwiftOrderingCustomerCurrency() {
        return swiftOrderingCustomerCurrency;
    }

    @Override
    public void setSwiftOrderingCustomerCurrency(String swiftOrderingCustomerCurrency) {
        this.swiftOrderingCustomerCurrency = swiftOrderingCustomerCurrency;
    }

    @Override
    public String getSwiftOrderingCustomerBranchId() {
        return swiftOrderingCustomerBranchId;
    }

    @Override
    public void setSwiftOrderingCustomerBranchId(String swiftOrderingCustomerBranchId) {
        this.swiftOrderingCustomerBranchId = swiftOrderingCustomerBranchId;
    }

    @Override
    public String getSwiftOrderingCustomerPayerNameAddr() {
        return swiftOrderingCustomerPayerNameAddr;
    }

    @Override
    public void setSwiftOrderingCustomerPayerNameAddr(String swiftOrderingCustomerPayerNameAddr) {
        this.swiftOrderingCustomerPayerNameAddr = swiftOrderingCustomerPayerNameAddr;
    }

    @Override
    public String getDetailsOfPayment() {
        return detailsOfPayment;
    }

    @Override
    public void setDetailsOfPayment(String detailsOfPayment) {
        this.detailsOfPayment = detailsOfPayment;
    }

    @Override
    public String getFxAccountId() {
        return fxAccountId;
    }

    @Override
    public void setFxAccountId(String fxAccountId) {
        this.fxAccountId = fxAccountId;
    }

    @Override
    public String getFeeAccountId() {
        return feeAccountId;
    }

    @Override
    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }
}
