package ua.com.cs.ifobs.mobile.core.model.dto.payment.qr;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A payment read from a QR code (keys BC, BT, BA, BN, BX, AM, D).
 */
public interface QRPaymentDTO extends CommonDTO {

    String getBankCode();

    void setBankCode(String bankCode);

    String getBankTitle();

    void setBankTitle(String bankTitle);

    String getBeneficiaryAccount();

    void setBeneficiaryAccount(String beneficiaryAccount);

    String getBeneficiaryName();

    void setBeneficiaryName(String beneficiaryName);

    String getBeneficiaryTaxNumber();

    void setBeneficiaryTaxNumber(String beneficiaryTaxNumber);

    String getPaymentAmount();

    void setPaymentAmount(String paymentAmount);

    String getPaymentDetails();

    void setPaymentDetails(String paymentDetails);
}
