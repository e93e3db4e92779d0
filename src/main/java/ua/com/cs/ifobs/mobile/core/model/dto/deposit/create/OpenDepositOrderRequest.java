package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.MeasureType;

/**
 * Order to open a deposit of a chosen type, paid from the debit account.
 */
@Root(name = "Parameters")
public class OpenDepositOrderRequest implements CommonRequest {

    @Element(name = "DepositTypeId", required = false)
    public String depositTypeId;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "Term", required = false)
    public Integer term;

    @Element(name = "TermMeasure", required = false)
    public MeasureType termMeasure;

    @Element(name = "Rate", required = false)
    public BigDecimal rate;

    @Element(name = "DebitAccountNo", required = false)
    public String debitAccountNo;

    @Element(name = "DebitBranchId", required = false)
    public String debitBranchId;

    @Element(name = "CreditAccountNo", required = false)
    public String creditAccountNo;

    @Element(name = "CreditBranchId", required = false)
    public String creditBranchId;

    @Element(name = "AutoProlongation", required = false)
    @Convert(BooleanConverter.class)
    public Boolean autoProlongation;

    @Element(name = "Capitalization", required = false)
    @Convert(BooleanConverter.class)
    public Boolean capitalization;

    public OpenDepositOrderRequest() {
    }
}
