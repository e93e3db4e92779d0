package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A deposit type that can be opened, with its terms and rates.
 */
@Root(name = "DepositType", strict = false)
public class DepositTypeInfo implements CommonDTO {

    @Element(name = "DepositTypeId", required = false)
    public String depositTypeId;

    @Element(name = "Description", required = false)
    public String description;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "MinAmount", required = false)
    public BigDecimal minAmount;

    @Element(name = "MinReplenishmentAmount", required = false)
    public BigDecimal minReplenishmentAmount;

    @Element(name = "CanReplenish", required = false)
    @Convert(BooleanConverter.class)
    public Boolean canReplenish;

    @Element(name = "EnablePartRepayment", required = false)
    @Convert(BooleanConverter.class)
    public Boolean enablePartRepayment;

    @Element(name = "Capitalization", required = false)
    @Convert(BooleanConverter.class)
    public Boolean capitalization;

    @Element(name = "AutoProlong", required = false)
    @Convert(BooleanConverter.class)
    public Boolean autoProlong;

    @Element(name = "Saving", required = false)
    @Convert(BooleanConverter.class)
    public Boolean saving;

    @ElementList(name = "TermList", entry = "Term", type = DepositTermInfo.class, required = false)
    public List<DepositTermInfo> depositTermInfoList;

    public DepositTypeInfo() {
    }

    public BigDecimal getMinReplenishmentAmount() {
        return minReplenishmentAmount;
    }

    public void setMinReplenishmentAmount(BigDecimal minReplenishmentAmount) {
        this.minReplenishmentAmount = minReplenishmentAmount;
    }

    public Boolean isCanReplenish() {
        return canReplenish;
    }

    public void setCanReplenish(Boolean canReplenish) {
        this.canReplenish = canReplenish;
    }

    public Boolean isEnablePartRepayment() {
        return enablePartRepayment;
    }

    public void setEnablePartRepayment(Boolean enablePartRepayment) {
        this.enablePartRepayment = enablePartRepayment;
    }

    public Boolean isCapitalization() {
        return capitalization;
    }

    public void setCapitalization(Boolean capitalization) {
        this.capitalization = capitalization;
    }

    public Boolean isAutoProlong() {
        return autoProlong;
    }

    public void setAutoProlong(Boolean autoProlong) {
        this.autoProlong = autoProlong;
    }

    public Boolean isSaving() {
        return saving;
    }

    public void setSaving(Boolean saving) {
        this.saving = saving;
    }

    public List<DepositTermInfo> getDepositTermInfoList() {
        return depositTermInfoList;
    }
}
