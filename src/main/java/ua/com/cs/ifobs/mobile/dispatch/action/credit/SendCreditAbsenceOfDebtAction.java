package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtRequest;

public class SendCreditAbsenceOfDebtAction extends UnsecuredActionImpl<SendCreditAbsenceOfDebtResult> {

    public CreditAbsenceOfDebtRequest request;

    public SendCreditAbsenceOfDebtAction() {
    }

    public CreditAbsenceOfDebtRequest getRequest() {
        return request;
    }

    public void setRequest(CreditAbsenceOfDebtRequest request) {
        this.request = request;
    }
}
