package ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.fee;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public class FeeDTOImpl implements CommonDTO {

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

    @Element(name = "FeeAmount", required = false)
    public BigDecimal feeAmount;

    @Element(name = "FeeMaxAmount", required = false)
    public BigDecimal feeMaxAmount;

    public FeeDTOImpl() {
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public void setFeeAccountId(String feeAccountId) {
        this.feeAccountId = feeAccountId;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getFeeCurrencyId() {
        return feeCurrencyId;
    }

    public void setFeeCurrencyId(String feeCurrencyId) {
        this.feeCurrencyId = feeCurrencyId;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeBankAccountNo() {
        return feeBankAccountNo;
    }

    public void setFeeBankAccountNo(String feeBankAccountNo) {
        this.feeBankAccountNo = feeBankAccountNo;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(BigDecimal feeAmount) {
        this.feeAmount = feeAmount;
    }

    public BigDecimal getFeeMaxAmount() {
        return feeMaxAmount;
    }

    public void setFeeMaxAmount(BigDecimal feeMaxAmount) {
        this.feeMaxAmount = feeMaxAmount;
    }
}
