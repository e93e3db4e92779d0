package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateDeleteRequest;

public class TopUpPhoneTemplateDeleteAction extends UnsecuredActionImpl<TopUpPhoneTemplateDeleteResult> {

    public TopUpPhoneTemplateDeleteRequest request;

    public TopUpPhoneTemplateDeleteAction() {
    }

    public TopUpPhoneTemplateDeleteAction(TopUpPhoneTemplateDeleteRequest request) {
        this.request = request;
    }

    public TopUpPhoneTemplateDeleteRequest getRequest() {
        return request;
    }

    public void setRequest(TopUpPhoneTemplateDeleteRequest request) {
        this.request = request;
    }
}
