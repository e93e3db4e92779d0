/*
 * Handles outbox listing. The SelectMessageListOutboxAction's request and the current user go to
 * MessageService.listMessages, and the returned value is wrapped in a
 * SelectMessageListOutboxResult.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListOutboxAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListOutboxResult;

public class SelectMessageListOutboxHandler extends BaseActionHandler {

    /**
     * Set by SelectMessageListOutboxHandlerFactory after construction; execute needs it non-null.
     */
    public MessageService messageService;

    public SelectMessageListOutboxHandler() {
        super(SelectMessageListOutboxAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        SelectMessageListOutboxAction outboxAction = (SelectMessageListOutboxAction) action;
        // The outbox goes through listMessages, a different MessageService method from the
        // loadMessageList used for the inbox.
        return new SelectMessageListOutboxResult(
                                    messageService.listMessages(outboxAction.getRequest(), currentUser()));
    }

}
