package ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * title names the top-up (and the template when saveTemplate is set).
 */
@Root(name = "Parameters")
public class TopUpPhoneRequest implements CommonRequest {

    @Element(name = "Phone", required = false)
    public String phone;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "SaveTemplate", required = false)
    @Convert(BooleanConverter.class)
    public Boolean saveTemplate;

    public String getPhone() {
        return phone;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getSaveTemplate() {
        return saveTemplate;
    }
}
