package ua.com.cs.ifobs.mobile.dispatch.action.credit;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtResponse;

public class SendCreditAbsenceOfDebtResult implements Result {

    public CreditAbsenceOfDebtResponse response;

    public SendCreditAbsenceOfDebtResult() {
    }

    public SendCreditAbsenceOfDebtResult(CreditAbsenceOfDebtResponse response) {
        this.response = response;
    }

    public CreditAbsenceOfDebtResponse getResponse() {
        return response;
    }
}
