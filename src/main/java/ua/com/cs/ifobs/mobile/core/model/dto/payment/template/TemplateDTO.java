package ua.com.cs.ifobs.mobile.core.model.dto.payment.template;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "Template", strict = false)
public class TemplateDTO implements CommonDTO {

    @Element(name = "TemplateId", required = false)
    public String templateId;

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "TransferType", required = false)
    public String transferType;

    @Element(name = "DocumentType", required = false)
    public String documentType;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    @Element(name = "DebitAccountNo", required = false)
    public String debitAccountNo;

    @Element(name = "CreditAccountNo", required = false)
    public String creditAccountNo;

    @Element(name = "CreditName", required = false)
    public String creditName;

    @Element(name = "CreditTaxId", required = false)
    public String creditTaxId;

    @Element(name = "CreditBankId", required = false)
    public String creditBankId;

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getCreditTaxId() {
        return creditTaxId;
    }

    public String getCreditBankId() {
        return creditBankId;
    }
}
