package ua.com.cs.ifobs.mobile.core.model.dto.payment.qr;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "QRPayment", strict = false)
public class QRPaymentDTOImpl implements QRPaymentDTO {

    @Element(name = "BankCode", required = false)
    public String bankCode;

    @Element(name = "BankTitle", required = false)
    public String bankTitle;

    @Element(name = "BeneficiaryAccount", required = false)
    public String beneficiaryAccount;

    @Element(name = "BeneficiaryName", required = false)
    public String beneficiaryName;

    @Element(name = "BeneficiaryTaxNumber", required = false)
    public String beneficiaryTaxNumber;

    @Element(name = "PaymentAmount", required = false)
    public String paymentAmount;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    @Override
    public String getBankCode() {
        return bankCode;
    }

    @Override
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    @Override
    public String getBankTitle() {
        return bankTitle;
    }

    @Override
    public void setBankTitle(String bankTitle) {
        this.bankTitle = bankTitle;
    }

    @Override
    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    @Override
    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    @Override
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    @Override
    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    @Override
    public String getBeneficiaryTaxNumber() {
        return beneficiaryTaxNumber;
    }

    @Override
    public void setBeneficiaryTaxNumber(String beneficiaryTaxNumber) {
        this.beneficiaryTaxNumber = beneficiaryTaxNumber;
    }

    @Override
    public String getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    @Override
    public String getPaymentDetails() {
        return paymentDetails;
    }

    @Override
    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
