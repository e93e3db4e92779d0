package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysRequest;

public class SelectBankHolidaysAction extends UnsecuredActionImpl<SelectBankHolidaysResult> {

    public SelectBankHolidaysRequest request;

    public SelectBankHolidaysAction() {
    }

    public SelectBankHolidaysAction(SelectBankHolidaysRequest request) {
        this.request = request;
    }

    public SelectBankHolidaysRequest getRequest() {
        return request;
    }

    public void setRequest(SelectBankHolidaysRequest request) {
        this.request = request;
    }
}
