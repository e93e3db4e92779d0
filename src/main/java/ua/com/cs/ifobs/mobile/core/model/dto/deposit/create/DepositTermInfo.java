package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

@Root(name = "Term", strict = false)
public class DepositTermInfo implements CommonDTO {

    @Element(name = "Term", required = false)
    public Integer term;

    @Element(name = "TermMeasure", required = false)
    public MeasureType termMeasure;

    @Element(name = "PenaltyRate", required = false)
    public BigDecimal penaltyRate;

    @ElementList(name = "RateList", entry = "Rate", type = DepositTermRateInfo.class, required = false)
    public List<DepositTermRateInfo> depositTermRateInfoList;

    public DepositTermInfo() {
    }

    public Integer getTerm() {
        return term;
    }

    public void setTerm(Integer term) {
        this.term = term;
    }

    public BigDecimal getPenaltyRate() {
        return penaltyRate;
    }

    public void setPenaltyRate(BigDecimal penaltyRate) {
        this.penaltyRate = penaltyRate;
    }

    public List<DepositTermRateInfo> getDepositTermRateInfoList() {
        return depositTermRateInfoList;
    }
}
