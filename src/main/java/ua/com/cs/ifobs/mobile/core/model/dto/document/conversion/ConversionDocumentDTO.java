package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

/**
 * A currency conversion order as the server lists it.
 */
@Root(name = "Document", strict = false)
public class ConversionDocumentDTO implements CommonDTO {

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

    @Element(name = "ValidTill", required = false)
    public String validTill;

    @Element(name = "Purpose", required = false)
    public String purpose;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    @Element(name = "RateFixed", required = false)
    public BigDecimal rateFixed;

    @Element(name = "MaxMinRate", required = false)
    public String maxMinRate;

    @Element(name = "SellAmount", required = false)
    public BigDecimal sellAmount;

    @Element(name = "SellCurrencyId", required = false)
    public String sellCurrencyId;

    @Element(name = "SellAccountId", required = false)
    public String sellAccountId;

    @Element(name = "SellBankAccountNo", required = false)
    public String sellBankAccountNo;

    @Element(name = "BuyAmount", required = false)
    public BigDecimal buyAmount;

    @Element(name = "BuyCurrencyId", required = false)
    public String buyCurrencyId;

    @Element(name = "BuyAccountId", required = false)
    public String buyAccountId;

    @Element(name = "FxDocNo", required = false)
    public String fxDocNo;

    @Element(name = "FxDocDate", required = false)
    public String fxDocDate;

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

    @Element(name = "FeeRate", required = false)
    public String feeRate;

    @Element(name = "FeeCurrencySymbolCode", required = false)
    public String feeCurrencySymbolCode;

    @Element(name = "FeeBankAccountNo", required = false)
    public String feeBankAccountNo;

    @Element(name = "FeeBankIban", required = false)
    public String feeBankIban;

    @ElementList(name = "ReasonDocumentList", entry = "Document", type = DocumentDTO.class, required = false)
    public List<DocumentDTO> reasonDocumentDTOList;

    public ConversionDocumentDTO() {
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

    public String getDocumentDate() {
        return documentDate;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPaymentComment() {
        return paymentComment;
    }

    public BigDecimal getRateFixed() {
        return rateFixed;
    }

    public String getMaxMinRate() {
        return maxMinRate;
    }

    public BigDecimal getSellAmount() {
        return sellAmount;
    }

    public String getSellCurrencyId() {
        return sellCurrencyId;
    }

    public String getSellAccountId() {
        return sellAccountId;
    }

    public String getSellBankAccountNo() {
        return sellBankAccountNo;
    }

    public BigDecimal getBuyAmount() {
        return buyAmount;
    }

    public String getBuyCurrencyId() {
        return buyCurrencyId;
    }

    public String getBuyAccountId() {
        return buyAccountId;
    }

    public String getFxDocNo() {
        return fxDocNo;
    }

    public String getFxDocDate() {
        return fxDocDate;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getAddress() {
        return address;
    }

    public String getCompanySName() {
        return companySName;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeCurrencySymbolCode() {
        return feeCurrencySymbolCode;
    }

    public String getFeeBankAccountNo() {
        return feeBankAccountNo;
    }

    public String getFeeBankIban() {
        return feeBankIban;
    }

    public List<DocumentDTO> getReasonDocumentDTOList() {
        return reasonDocumentDTOList;
    }
}
