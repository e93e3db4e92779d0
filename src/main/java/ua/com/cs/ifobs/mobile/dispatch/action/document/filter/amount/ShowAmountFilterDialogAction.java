package ua.com.cs.ifobs.mobile.dispatch.action.document.filter.amount;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTO;

public class ShowAmountFilterDialogAction extends UnsecuredActionImpl<ShowAmountFilterDialogResult> {

    public ShowAmountFilterDialogDTO request;

    public ShowAmountFilterDialogAction() {
    }

    public ShowAmountFilterDialogDTO getRequest() {
        return request;
    }

    public void setRequest(ShowAmountFilterDialogDTO request) {
        this.request = request;
    }
}
