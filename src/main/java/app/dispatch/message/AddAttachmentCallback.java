/*
 * Turns the result of an attachment pick into an AddAttachmentResult for the wrapped dispatch
 * Callback. Failures are passed through unchanged.
 */
package app.dispatch.message;

import app.core.FileMeta;

import ua.com.cs.ifobs.mobile.dispatch.action.message.AddAttachmentResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AddAttachmentCallback implements Callback {

    public final Callback callback;

    public AddAttachmentCallback(AddAttachmentHandler addAttachmentHandler, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable e) {
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // The success result must be a FileMeta; any other type throws ClassCastException here,
        // and the wrapped callback is then not notified.
        FileMeta attachmentMeta = (FileMeta) result;
        AddAttachmentResult actionResult = new AddAttachmentResult(attachmentMeta.getUriPath(),
                attachmentMeta.getFileName(), attachmentMeta.getHash(), Long.valueOf(attachmentMeta.getSize()));
        callback.onSuccess(actionResult);
    }
}
