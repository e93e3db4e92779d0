package ua.com.cs.ifobs.mobile.core.model.dto.document.selling;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;

/**
 * A currency selling order: the currency is taken from the Fx* account and hryvnia go to the
 * Nc* account.
 */
@Root(name = "Document", strict = false)
public class SellingDocumentDTO implements CommonDTO {

    @Element(name = "DocumentId", required = false)
    public String documentId;

    @Element(name = "OrderNo", required = false)
    public String orderNo;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Version", required = false)
    public Integer version;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "RateFixed", required = false)
    public BigDecimal rateFixed;

    @Element(name = "MinRate", required = false)
    public BigDecimal minRate;

    @Element(name = "OrderDate", required = false)
    public String orderDate;

    @Element(name = "ValidTill", required = false)
    public String validTill;

    @Element(name = "FxAccountId", required = false)
    public String fxAccountId;

    @Element(name = "NcAccountNo", required = false)
    public String ncAccountNo;

    @Element(name = "NcBankId", required = false)
    public String ncBankId;

    @Element(name = "ContragentIdentifyCode", required = false)
    public String contragentIdentifyCode;

    @Element(name = "ContragentSName", required = false)
    public String contragentSName;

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

    public SellingDocumentDTO() {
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

    public Integer getVersion() {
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

    public BigDecimal getMinRate() {
        return minRate;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getValidTill() {
        return validTill;
    }

    public String getFxAccountId() {
        return fxAccountId;
    }

    public String getNcAccountNo() {
        return ncAccountNo;
    }

    public String getNcBankId() {
        return ncBankId;
    }

    public String getContragentIdentifyCode() {
        return contragentIdentifyCode;
    }

    public String getContragentSName() {
        return contragentSName;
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
}
