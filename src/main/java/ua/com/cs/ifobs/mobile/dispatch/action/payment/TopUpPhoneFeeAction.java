package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import java.math.BigDecimal;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class TopUpPhoneFeeAction extends UnsecuredActionImpl<TopUpPhoneFeeResult> {

    public BigDecimal amount;

    public String phone;

    public TopUpPhoneFeeAction() {
    }

    public TopUpPhoneFeeAction(BigDecimal amount, String phone) {
        this.amount = amount;
        this.phone = phone;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }
}
