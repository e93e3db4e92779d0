package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponse;

public class SelectBankHolidaysResult implements Result {

    public SelectBankHolidaysResponse response;

    public SelectBankHolidaysResult() {
    }

    public SelectBankHolidaysResult(SelectBankHolidaysResponse response) {
        this.response = response;
    }

    public SelectBankHolidaysResponse getResponse() {
        return response;
    }
}
