/*
 * Serves an inbox listing. The request from the SelectMessageListInboxAction and the current user
 * are handed to MessageService.loadMessageList, and the result is wrapped in a
 * SelectMessageListInboxResult.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListInboxAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.SelectMessageListInboxResult;

public class SelectMessageListInboxHandler extends BaseActionHandler {

    /**
     * Null until SelectMessageListInboxHandlerFactory assigns it after construction.
     */
    public MessageService messageService;

    public SelectMessageListInboxHandler() {
        super(SelectMessageListInboxAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        // The cast only succeeds for SelectMessageListInboxAction, the class registered through
        // super.
        SelectMessageListInboxAction inboxAction = (SelectMessageListInboxAction) action;
        return new SelectMessageListInboxResult(messageService.loadMessageList(inboxAction.getRequest(), currentUser()));
    }

}
