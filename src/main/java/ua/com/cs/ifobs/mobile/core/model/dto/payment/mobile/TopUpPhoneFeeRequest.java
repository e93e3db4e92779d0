package ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class TopUpPhoneFeeRequest implements CommonRequest {

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Phone", required = false)
    public String phone;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
