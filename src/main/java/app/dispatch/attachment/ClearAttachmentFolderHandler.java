/*
 * Deletes the entries directly inside the attachment folder of the app's external cache directory.
 * It then reports success at once, both through the callback and as the return value. When the
 * folder is missing or cannot be listed, listFiles yields null, nothing is deleted and success is
 * still reported. The outcome of each single delete does not change the result.
 */
package app.dispatch.attachment;

import app.dispatch.action.AbstractActionHandler2;

import com.gwtplatform.dispatch.server.ExecutionContext;

import java.io.File;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.file.ClearAttachmentFolderAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.file.ClearAttachmentFolderResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Handler used to clear temp files.
 */
public class ClearAttachmentFolderHandler extends
        AbstractActionHandler2<ClearAttachmentFolderAction, ClearAttachmentFolderResult> {

    public ClearAttachmentFolderHandler() {
        super(ClearAttachmentFolderAction.class);
    }

    @Override
    public ClearAttachmentFolderResult execute(
            ClearAttachmentFolderAction action, ExecutionContext context, Callback callback) {
        File dir = new File(IfobsApplication.appContext.getExternalCacheDir(), "attachment");
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }

        ClearAttachmentFolderResult result = new ClearAttachmentFolderResult();
        // The callback runs on the calling thread before returning, unlike the handlers that defer
        // work to runOnUiThread.
        callback.onSuccess(result);
        return result;
    }
}
