package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.secretWord.ChangeSecretWordResponse;

public class ChangeCardSecretWordResult implements Result {

    public ChangeSecretWordResponse response;

    public ChangeCardSecretWordResult() {
    }

    public ChangeCardSecretWordResult(ChangeSecretWordResponse response) {
        this.response = response;
    }

    public ChangeSecretWordResponse getResponse() {
        return response;
    }
}
