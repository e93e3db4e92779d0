package ua.com.cs.ifobs.mobile.dispatch.action.payment;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.TopUpPhoneTemplateTurnOffFavoriteRequest;

public class TopUpPhoneTemplateTurnOffFavoriteAction extends UnsecuredActionImpl<TopUpPhoneTemplateTurnOffFavoriteResult> {

    public TopUpPhoneTemplateTurnOffFavoriteRequest request;

    public TopUpPhoneTemplateTurnOffFavoriteAction() {
    }

    public TopUpPhoneTemplateTurnOffFavoriteAction(TopUpPhoneTemplateTurnOffFavoriteRequest request) {
        this.request = request;
    }

    public TopUpPhoneTemplateTurnOffFavoriteRequest getRequest() {
        return request;
    }

    public void setRequest(TopUpPhoneTemplateTurnOffFavoriteRequest request) {
        this.request = request;
    }
}
