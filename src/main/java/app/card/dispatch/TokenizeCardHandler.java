/*
 * Tokenizes a card: the request carried by the action and the current user go to
 * CardService.tokenizeCard, and what it returns is wrapped in a TokenizeCardResult.
 */
package app.card.dispatch;

import app.dispatch.base.BaseActionHandler;
import app.service.CardService;
import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.TokenizeCardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.TokenizeCardResult;

public class TokenizeCardHandler extends BaseActionHandler {

    public CardService cardService;

    public TokenizeCardHandler() {
        super(TokenizeCardAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        // An action that is not a TokenizeCardAction throws ClassCastException here, before the
        // service is touched.
        TokenizeCardAction tokenizeAction = (TokenizeCardAction) action;
        return new TokenizeCardResult(cardService.tokenizeCard(tokenizeAction.getRequest(), currentUser()));
    }

}
