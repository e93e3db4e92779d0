/*
 * Passes a NewMessageDTO received through a ResultCallback back to a dispatch Callback. call casts
 * the result and takes a response object from the handler's responseProvider. It then attaches the
 * DTO to that response, wraps it in a ShowCreateMessageDialogResult and reports success.
 */
package app.dispatch.message;

import app.session.ResultCallback;

import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.message.create.ShowCreateMessageDialogResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.message.ShowCreateMessageDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class ShowCreateMessageDialogCallback implements ResultCallback {

    public final ShowCreateMessageDialogHandler handler;
    public final Callback callback;

    public ShowCreateMessageDialogCallback(ShowCreateMessageDialogHandler handler, Callback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void call(Object result) {
        // Any result of another type throws ClassCastException before the callback is reached. A
        // null passes the cast and is stored as it is.
        NewMessageDTO messageDTO = (NewMessageDTO) result;
        final ShowCreateMessageDialogResponse response = handler.responseProvider.get();
        response.setMessageDTO(messageDTO);
        ShowCreateMessageDialogResult actionResult = new ShowCreateMessageDialogResult(response);
        callback.onSuccess(actionResult);
    }
}
