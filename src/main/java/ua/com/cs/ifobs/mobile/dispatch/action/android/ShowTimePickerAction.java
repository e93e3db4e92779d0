package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowTimePickerRequest;

public class ShowTimePickerAction extends UnsecuredActionImpl<ShowTimePickerResult> {

    public ShowTimePickerRequest request;

    public ShowTimePickerAction() {
    }

    public ShowTimePickerRequest getRequest() {
        return request;
    }

    public void setRequest(ShowTimePickerRequest request) {
        this.request = request;
    }
}
