package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordRequest;

public class ChangeCardSecretWordAction extends UnsecuredActionImpl<ChangeCardSecretWordResult> {

    public ChangeSecretWordRequest request;

    public ChangeCardSecretWordAction() {
    }

    public ChangeSecretWordRequest getRequest() {
        return request;
    }

    public void setRequest(ChangeSecretWordRequest request) {
        this.request = request;
    }
}
