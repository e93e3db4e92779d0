package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardResponse;

public class TokenizeCardResult implements Result {

    public TokenizeCardResponse response;

    public TokenizeCardResult() {
    }

    public TokenizeCardResult(TokenizeCardResponse response) {
        this.response = response;
    }

    public TokenizeCardResponse getResponse() {
        return response;
    }
}
