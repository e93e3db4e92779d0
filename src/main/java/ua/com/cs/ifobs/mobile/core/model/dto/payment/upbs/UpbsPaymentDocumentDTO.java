package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;

/**
 * A bill payment as the web UI prepares it, turned into an UpbsBillsDTO before it is sent.
 */
public class UpbsPaymentDocumentDTO implements CommonDTO {

    public PaymentDataDTO debitPaymentData;

    public BillerDTO biller;

    public BigDecimal amount;

    public BigDecimal feeAmount;

    public String contractTitle;

    public String contractNo;

    public boolean mobile;

    public String templateGroupName;

    public PaymentDataDTO getDebitPaymentData() {
        return debitPaymentData;
    }

    public void setDebitPaymentData(PaymentDataDTO debitPaymentData) {
        this.debitPaymentData = debitPaymentData;
    }

    public BillerDTO getBiller() {
        return biller;
    }

    public void setBiller(BillerDTO biller) {
        this.biller = biller;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    public String getContractTitle() {
        return contractTitle;
    }

    public String getContractNo() {
        return contractNo;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public String getTemplateGroupName() {
        return templateGroupName;
    }
}
