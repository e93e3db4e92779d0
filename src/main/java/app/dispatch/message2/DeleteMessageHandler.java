/*
 * Turns a DeleteMessageAction into a DeleteMessageResult. The action's request and the user from
 * currentUser() go to MessageService.deleteMessage. DeleteMessageHandlerFactory fills in the
 * service field after the handler is constructed.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.DeleteMessageAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.DeleteMessageResult;

public class DeleteMessageHandler extends BaseActionHandler {

    /**
     * Assigned from outside after the no-arg constructor runs and null until then, so execute
     * needs it set first.
     */
    public MessageService messageService;

    public DeleteMessageHandler() {
        super(DeleteMessageAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast holds only for DeleteMessageAction, the type given to super; any other Action
        // type throws ClassCastException here.
        DeleteMessageAction deleteMessageAction = (DeleteMessageAction) action;
        return new DeleteMessageResult(messageService.deleteMessage(deleteMessageAction.getRequest(), currentUser()));
    }

}
