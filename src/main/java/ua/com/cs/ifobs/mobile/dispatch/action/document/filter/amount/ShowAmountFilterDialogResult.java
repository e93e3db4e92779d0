package ua.com.cs.ifobs.mobile.dispatch.action.document.filter.amount;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTO;

public class ShowAmountFilterDialogResult implements Result {

    public ShowAmountFilterDialogDTO response;

    public ShowAmountFilterDialogResult() {
    }

    public ShowAmountFilterDialogResult(ShowAmountFilterDialogDTO response) {
        this.response = response;
    }

    public ShowAmountFilterDialogDTO getResponse() {
        return response;
    }
}
