/*
 * Handles NotifyHasExternalCardsAction by posting a new SessionToken event on the EventBus and
 * returning an empty NotifyHasExternalCardsResult. The action's contents are not read.
 */
package app.card.actions;

import app.dispatch.base.BaseActionHandler;
import app.event.SessionToken;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.card.NotifyHasExternalCardsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.NotifyHasExternalCardsResult;

import org.greenrobot.eventbus.EventBus;

public class NotifyExternalCardsHandler extends BaseActionHandler {

    public EventBus eventBus;

    public NotifyExternalCardsHandler() {
        super(NotifyHasExternalCardsAction.class);
    }

    @Override
    public Result handle(Action action, ExecutionContext context) {
        // eventBus must be set before handle runs, as the factory does, or this call throws.
        eventBus.post(new SessionToken());
        return new NotifyHasExternalCardsResult();
    }
}
