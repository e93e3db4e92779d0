package ua.com.cs.ifobs.mobile.dispatch.action.card;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

import ua.com.cs.ifobs.mobile.core.model.dto.card.tokenize.TokenizeCardRequest;

public class TokenizeCardAction extends UnsecuredActionImpl<TokenizeCardResult> {

    public TokenizeCardRequest request;

    public TokenizeCardAction() {
    }

    public TokenizeCardRequest getRequest() {
        return request;
    }

    public void setRequest(TokenizeCardRequest request) {
        this.request = request;
    }
}
