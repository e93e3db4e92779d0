package ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class GetTransferOperationFeeRequest implements CommonRequest {

    @Element(name = "TransferType", required = false)
    public String transferType;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "DebitAccountNo", required = false)
    public String debitAccountNo;

    @Element(name = "DebitCardId", required = false)
    public String debitCardId;

    @Element(name = "CreditAccountNo", required = false)
    public String creditAccountNo;

    @Element(name = "CreditCardNo", required = false)
    public String creditCardNo;

    public String getTransferType() {
        return transferType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }
}
