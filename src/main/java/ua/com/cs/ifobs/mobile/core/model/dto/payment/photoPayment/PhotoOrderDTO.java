package ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "PhotoOrder", strict = false)
public class PhotoOrderDTO implements CommonDTO {

    @Element(name = "OrderId", required = false)
    public String orderId;

    @Element(name = "OrderDate", required = false)
    public String orderDate;

    @Element(name = "Status", required = false)
    public String status;

    @Element(name = "Comment", required = false)
    public String comment;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getStatus() {
        return status;
    }

    public String getComment() {
        return comment;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
