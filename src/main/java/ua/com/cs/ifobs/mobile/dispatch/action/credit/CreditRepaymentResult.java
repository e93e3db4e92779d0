package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

public class CreditRepaymentResult implements Result {

    public TransferUniversalDTO transferUniversalDTO;

    public CreditRepaymentResult() {
    }

    public CreditRepaymentResult(TransferUniversalDTO transferUniversalDTO) {
        this.transferUniversalDTO = transferUniversalDTO;
    }

    public TransferUniversalDTO getTransferUniversalDTO() {
        return transferUniversalDTO;
    }
}
