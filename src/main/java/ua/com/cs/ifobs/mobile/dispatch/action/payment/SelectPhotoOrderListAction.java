package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListRequest;

public class SelectPhotoOrderListAction extends UnsecuredActionImpl<SelectPhotoOrderListResult> {

    public PhotoOrderListRequest request;

    public SelectPhotoOrderListAction() {
    }

    public SelectPhotoOrderListAction(PhotoOrderListRequest request) {
        this.request = request;
    }

    public PhotoOrderListRequest getRequest() {
        return request;
    }

    public void setRequest(PhotoOrderListRequest request) {
        this.request = request;
    }
}
