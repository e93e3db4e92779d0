/*
 * Answers a GetMessageAttachmentsHashAction by passing the request and the current user to
 * MessageService.getMessageAttachmentsHash. Whatever that call returns is wrapped in a
 * GetMessageAttachmentsHashResult.
 */
package app.dispatch.message2;

import app.service.MessageService;

import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.message.GetMessageAttachmentsHashAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.GetMessageAttachmentsHashResult;

public class GetMessageAttachmentsHashHandler extends BaseActionHandler {

    /**
     * Set by GetMessageAttachmentsHashHandlerFactory after construction and must be non-null
     * before execute runs.
     */
    public MessageService messageService;

    public GetMessageAttachmentsHashHandler() {
        // The action class handed to BaseActionHandler must match the cast done in execute.
        super(GetMessageAttachmentsHashAction.class);
    }

    @Override
    public Result execute(Action action, ExecutionContext context) {
        GetMessageAttachmentsHashAction attachmentsHashAction = (GetMessageAttachmentsHashAction) action;
        return new GetMessageAttachmentsHashResult(messageService.getMessageAttachmentsHash(attachmentsHashAction.getRequest(), currentUser()));
    }

}
