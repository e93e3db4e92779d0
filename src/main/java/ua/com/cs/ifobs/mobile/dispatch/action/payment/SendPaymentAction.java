package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

/**
 * editMode true sends the transfer through executeTransfer, false through submitTransfer.
 */
public class SendPaymentAction extends UnsecuredActionImpl<SendPaymentResult> {

    public TransferUniversalDTO request;

    public boolean editMode;

    public SendPaymentAction() {
    }

    public SendPaymentAction(TransferUniversalDTO request, boolean editMode) {
        this.request = request;
        this.editMode = editMode;
    }

    public TransferUniversalDTO getRequest() {
        return request;
    }

    public void setRequest(TransferUniversalDTO request) {
        this.request = request;
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
