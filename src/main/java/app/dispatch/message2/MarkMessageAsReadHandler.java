/*
 * Handles MarkMessageAsReadAction. The request and the current user go to
 * MessageService.markMessageAsRead, and the value it returns becomes the payload of a new
 * MarkMessageAsReadResult.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.MarkMessageAsReadAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.MarkMessageAsReadResult;

public class MarkMessageAsReadHandler extends BaseActionHandler {

    /**
     * Filled by MarkMessageAsReadHandlerFactory after construction; execute fails with
     * NullPointerException if it is still null.
     */
    public MessageService messageService;

    public MarkMessageAsReadHandler() {
        super(MarkMessageAsReadAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // Throws ClassCastException for any Action that is not a MarkMessageAsReadAction.
        MarkMessageAsReadAction markAsReadAction = (MarkMessageAsReadAction) action;
        return new MarkMessageAsReadResult(messageService.markMessageAsRead(markAsReadAction.getRequest(), currentUser()));
    }

}
