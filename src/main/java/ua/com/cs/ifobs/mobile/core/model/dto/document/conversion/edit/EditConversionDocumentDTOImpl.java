package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

public class EditConversionDocumentDTOImpl implements EditConversionDocumentDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "DocumentNo", required = false)
    public String documentNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "Date", required = false)
    public String date;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "Purpose", required = false)
    public String purpose;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    @Element(name = "RateFixed", required = false)
    public BigDecimal rateFixed;

    @Element(name = "MaxMinRate", required = false)
    public BigDecimal maxMinRate;

    @Element(name = "SellAmount", required = false)
    public BigDecimal sellAmount;

    @Element(name = "SellCurencyId", required = false)
    public String sellCurencyId;

    @Element(name = "SellAccountId", required = false)
    public String sellAccountId;

    @Element(name = "SellBankAccountNo", required = false)
    public String sellBankAccountNo;

    @Element(name = "BuyAmount", required = false)
    public BigDecimal buyAmount;

    @Element(name = "BuyCurencyId", required = false)
    public String buyCurencyId;

    @Element(name = "BuyAcountId", required = false)
    public String buyAcountId;

    @Element(name = "FxOrderNo", required = false)
    public String fxOrderNo;

    @Element(name = "ValueDate", required = false)
    public String valueDate;

    @Element(name = "BuyType", required = false)
    public String buyType;

    @Element(name = "Address", required = false)
    public String address;

    @Element(name = "CompanySName", required = false)
    public String companySName;

    @Element(name = "ContactInfo", required = false)
    public String contactInfo;

    @Element(name = "FeeAmount", required = false)
    public BigDecimal feeAmount;

    @Element(name = "FeeAccountId", required = false)
    public String feeAccountId;

    @Element(name = "FeePercent", required = false)
    public BigDecimal feePercent;

    @Element(name = "FeeCurrencyId", required = false)
    public String feeCurrencyId;

    @Element(name = "FeeBankAccountNo", required = false)
    public String feeBankAccountNo;

    @Element(name = "FeeBankIban", required = false)
    public String feeBankIban;

    @ElementList(name = "ReasonDocumentList", entry = "Document", type = DocumentDTO.class, required = false)
    public List<DocumentDTO> reasonDocumentDTOList;

    public EditConversionDocumentDTOImpl() {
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
    public String getDate() {
        return date;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String getPurpose() {
        return purpose;
    }

    @Override
    public void setPurpose(String purpose) {
        this.purpose = purpose;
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
    public BigDecimal getRateFixed() {
        return rateFixed;
    }

    @Override
    public void setRateFixed(BigDecimal rateFixed) {
        this.rateFixed = rateFixed;
    }

    @Override
    public BigDecimal getMaxMinRate() {
        return maxMinRate;
    }

    @Override
    public void setMaxMinRate(BigDecimal maxMinRate) {
        this.maxMinRate = maxMinRate;
    }

    @Override
    public BigDecimal getSellAmount() {
        return sellAmount;
    }

    @Override
    public void setSellAmount(BigDecimal sellAmount) {
        this.sellAmount = sellAmount;
    }

    @Override
    public String getSellCurencyId() {
        return sellCurencyId;
    }

    @Override
    public void setSellCurencyId(String sellCurencyId) {
        this.sellCurencyId = sellCurencyId;
    }

    @Override
    public String getSellAccountId() {
        return sellAccountId;
    }

    @Override
    public void setSellAccountId(String sellAccountId) {
        this.sellAccountId = sellAccountId;
    }

    @Override
    public String getSellBankAccountNo() {
        return sellBankAccountNo;
    }

    @Override
    public void setSellBankAccountNo(String sellBankAccountNo) {
        this.sellBankAccountNo = sellBankAccountNo;
    }

    @Override
    public BigDecimal getBuyAmount() {
        return buyAmount;
    }

    @Override
    public void setBuyAmount(BigDecimal buyAmount) {
        this.buyAmount = buyAmount;
    }

    @Override
    public String getBuyCurencyId() {
        return buyCurencyId;
    }

    @Override
    public void setBuyCurencyId(String buyCurencyId) {
        this.buyCurencyId = buyCurencyId;
    }

    @Override
    public String getBuyAcountId() {
        return buyAcountId;
    }

    @Override
    public void setBuyAcountId(String buyAcountId) {
        this.buyAcountId = buyAcountId;
    }

    @Override
    public String getFxOrderNo() {
        return fxOrderNo;
    }

    @Override
    public void setFxOrderNo(String fxOrderNo) {
        this.fxOrderNo = fxOrderNo;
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
    public String getBuyType() {
        return buyType;
    }

    @Override
    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getCompanySName() {
        return companySName;
    }

    @Override
    public void setCompanySName(String companySName) {
        this.companySName = companySName;
    }

    @Override
    public String getContactInfo() {
        return contactInfo;
    }

    @Override
    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    @Override
    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    @Override
    public String getFeeAccountId() {
        return feeAccountId;
    }

    @Override
    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    @Override
    public BigDecimal getFeePercent() {
        return feePercent;
    }

    @Override
    public void setFeePercent(BigDecimal feePercent) {
        this.feePercent = feePercent;
    }

    @Override
    public String getFeeCurrencyId() {
        return feeCurrencyId;
    }

    @Override
    public void setFeeCurrencyId(String feeCurrencyId) {
        this.feeCurrencyId = feeCurrencyId;
    }

    @Override
    public String getFeeBankAccountNo() {
        return feeBankAccountNo;
    }

    @Override
    public void setFeeBankAccountNo(String feeBankAccountNo) {
        this.feeBankAccountNo = feeBankAccountNo;
    }

    @Override
    public String getFeeBankIban() {
        return feeBankIban;
    }

    @Override
    public void setFeeBankIban(String feeBankIban) {
        this.feeBankIban = feeBankIban;
    }

    @Override
    public List<DocumentDTO> getReasonDocumentDTOList() {
        return reasonDocumentDTOList;
    }

    @Override
    public void setReasonDocumentDTOList(List<DocumentDTO> reasonDocumentDTOList) {
        this.reasonDocumentDTOList = reasonDocumentDTOList;
    }
}
