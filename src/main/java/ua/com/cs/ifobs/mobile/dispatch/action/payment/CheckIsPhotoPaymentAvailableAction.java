package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

public class CheckIsPhotoPaymentAvailableAction extends UnsecuredActionImpl<CheckIsPhotoPaymentAvailableResult> {

    public CheckIsPhotoPaymentAvailableAction() {
    }
}
