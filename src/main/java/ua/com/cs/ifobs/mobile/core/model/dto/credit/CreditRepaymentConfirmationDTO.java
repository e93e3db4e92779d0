package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

/**
 * A confirmed credit repayment: the paying side, the credit, and the prepared transfer.
 */
public class CreditRepaymentConfirmationDTO implements CommonDTO {

    public PaymentDataDTO paymentDataDTO;

    public CreditDTO creditDTO;

    public String amount;

    public String paymentDetails;

    public TransferUniversalDTO transferUniversalDTO;

    public CreditRepaymentConfirmationDTO() {
    }

    public PaymentDataDTO getPaymentDataDTO() {
        return paymentDataDTO;
    }

    public CreditDTO getCreditDTO() {
        return creditDTO;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentDetails() {
        return paymentDetails;
    }

    public TransferUniversalDTO getTransferUniversalDTO() {
        return transferUniversalDTO;
    }
}
