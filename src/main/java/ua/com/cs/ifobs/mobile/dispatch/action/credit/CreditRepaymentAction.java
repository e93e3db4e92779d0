package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditRepaymentConfirmationDTO;

public class CreditRepaymentAction extends UnsecuredActionImpl<CreditRepaymentResult> {

    public CreditRepaymentConfirmationDTO request;

    public CreditRepaymentAction() {
    }

    public CreditRepaymentConfirmationDTO getRequest() {
        return request;
    }

    public void setRequest(CreditRepaymentConfirmationDTO request) {
        this.request = request;
    }
}
