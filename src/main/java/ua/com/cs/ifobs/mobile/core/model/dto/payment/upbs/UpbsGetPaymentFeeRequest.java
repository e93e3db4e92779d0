package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class UpbsGetPaymentFeeRequest implements CommonRequest {

    @Element(name = "BillsId", required = false)
    public String billsId;

    @Element(name = "BillerId", required = false)
    public String billerId;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "CardId", required = false)
    public String cardId;

    public String getBillsId() {
        return billsId;
    }

    public String getBillerId() {
        return billerId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCardId() {
        return cardId;
    }
}
