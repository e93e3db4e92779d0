package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A past utility bill payment (also offered as a template).
 */
@Root(name = "Payment", strict = false)
public class UpbsPaymentDTO implements CommonDTO {

    @Element(name = "PaymentId", required = false)
    public String paymentId;

    @Element(name = "TemplateName", required = false)
    public String templateName;

    @Element(name = "BillerId", required = false)
    public String billerId;

    @Element(name = "BillerName", required = false)
    public String billerName;

    @Element(name = "ContractNo", required = false)
    public String contractNo;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "FeeAmount", required = false)
    public BigDecimal feeAmount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "PaymentDate", required = false)
    public String paymentDate;

    @Element(name = "Status", required = false)
    public String status;

    public String getPaymentId() {
        return paymentId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getBillerId() {
        return billerId;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getStatus() {
        return status;
    }
}
