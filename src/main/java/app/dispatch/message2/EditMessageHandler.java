/*
 * Maps an EditMessageAction to an EditMessageResult. The action's request and the user from
 * currentUser() go to MessageService.editMessage, and its return value is wrapped as it is.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.EditMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.EditMessageResult;

public class EditMessageHandler extends BaseActionHandler {

    /**
     * Null until EditMessageHandlerFactory.get() assigns it; execute dereferences it without a
     * check.
     */
    public MessageService messageService;

    public EditMessageHandler() {
        super(EditMessageAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException if an Action of another type reaches this handler.
        EditMessageAction editMessageAction = (EditMessageAction) action;
        return new EditMessageResult(messageService.editMessage(editMessageAction.getRequest(), currentUser()));
    }

}
