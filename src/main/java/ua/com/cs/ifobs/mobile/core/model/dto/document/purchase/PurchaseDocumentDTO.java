package ua.com.cs.ifobs.mobile.core.model.dto.document.purchase;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;

/**
 * A currency purchase order: hryvnia are taken from the Nc* account and the currency goes to the
 * Fx* account.
 */
@Root(name = "Document", strict = false)
public class PurchaseDocumentDTO implements CommonDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "OrderNo", required = false)
    public String orderNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public String version;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "RateFixed", required = false)
    public BigDecimal rateFixed;

    @Element(name = "MaxRate", required = false)
    public String maxRate;

    @Element(name = "OrderDate", required = false)
    public String orderDate;

    @Element(name = "ValidTill", required = false)
    public String validTill;

    @Element(name = "IsUAHAmount", required = false)
    @Convert(BooleanConverter.class)
    public Boolean isUAHAmount;

    @Element(name = "NcAccountId", required = false)
    public String ncAccountId;

    @Element(name = "NcBankId", required = false)
    public String ncBankId;

    @Element(name = "NcIdCode", required = false)
    public String ncIdCode;

    @Element(name = "FxAmortyseType", required = false)
    public String fxAmortyseType;

    @Element(name = "FxAccountId", required = false)
    public String fxAccountId;

    @Element(name = "FxOrderNo", required = false)
    public String fxOrderNo;

    @Element(name = "FxOrderDate", required = false)
    public String fxOrderDate;

    @Element(name = "Note", required = false)
    public String note;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    @Element(name = "FeeAccountId", required = false)
    public String feeAccountId;

    @Element(name = "FeeRate", required = false)
    public String feeRate;

    @Element(name = "FeeCurrencyId", required = false)
    public String feeCurrencyId;

    @Element(name = "FeeType", required = false)
    public String feeType;

    @Element(name = "FeeBankAccountNo", required = false)
    public String feeBankAccountNo;

    @Element(name = "CommissionSum", required = false)
    public String commissionSum;

    @Element(name = "CommissionMaxSum", required = false)
    public String commissionMaxSum;

    @ElementList(name = "ContractList", entry = "Contract", type = ContractDTO.class, required = false)
    public List<ContractDTO> contractList;

    @Element(name = "PfAccountNo", required = false)
    public String pfAccountNo;

    @Element(name = "PfBankId", required = false)
    public String pfBankId;

    @Element(name = "PfContragentSName", required = false)
    public String pfContragentSName;

    @Element(name = "PfIdentifyCode", required = false)
    public String pfIdentifyCode;

    @Element(name = "PfRegNo", required = false)
    public String pfregNo;

    public PurchaseDocumentDTO() {
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getVersion() {
        return version;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public BigDecimal getRateFixed() {
        return rateFixed;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getValidTill() {
        return validTill;
    }

    public Boolean getIsUAHAmount() {
        return isUAHAmount;
    }

    public String getNcAccountId() {
        return ncAccountId;
    }

    public String getNcBankId() {
        return ncBankId;
    }

    public String getNcIdCode() {
        return ncIdCode;
    }

    public String getFxAmortyseType() {
        return fxAmortyseType;
    }

    public String getFxAccountId() {
        return fxAccountId;
    }

    public String getFxOrderNo() {
        return fxOrderNo;
    }

    public String getFxOrderDate() {
        return fxOrderDate;
    }

    public String getNote() {
        return note;
    }

    public String getPaymentComment() {
        return paymentComment;
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeCurrencyId() {
        return feeCurrencyId;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getFeeBankAccountNo() {
        return feeBankAccountNo;
    }

    public String getCommissionSum() {
        return commissionSum;
    }

    public String getCommissionMaxSum() {
        return commissionMaxSum;
    }

    public List<ContractDTO> getContractList() {
        return contractList;
    }

    public String getPfAccountNo() {
        return pfAccountNo;
    }

    public String getPfBankId() {
        return pfBankId;
    }

    public String getPfContragentSName() {
        return pfContragentSName;
    }

    public String getPfIdentifyCode() {
        return pfIdentifyCode;
    }

    public String getPfregNo() {
        return pfregNo;
    }
}
