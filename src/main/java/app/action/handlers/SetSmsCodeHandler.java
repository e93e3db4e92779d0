/*
 * Puts an SMS code into the input dialog that is already on screen. execute2 moves the work to the
 * UI thread, where updateInputDialog checks the dialog tracked by DialogUtils and writes the text
 * only when that dialog belongs to the same document. The callback then reports whether a dialog
 * was showing.
 */
package app.action.handlers;

import app.dispatch.action.AbstractActionHandler2;
import app.core.DialogUtils;
import app.ui.resources.ResourceIds;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.SetSmsCodeToInputDialogAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.SetSmsCodeToInputDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class SetSmsCodeHandler extends AbstractActionHandler2 {

    public SetSmsCodeHandler() {
        super(SetSmsCodeToInputDialogAction.class);
    }

    public static void updateInputDialog(ShowInputDialogRequest request, Callback callback) {
        String text = request.getText();
        // A null text clears the field instead of leaving its old value.
        if (text == null) {
            text = "";
        }
        String documentId = request.getDocumentId();
        Dialog dialog = DialogUtils.currentDialog;
        boolean success = false;
        if (dialog != null && dialog.isShowing()) {
            // Success only means that a dialog is showing. With a mismatched document, such as
            // current "A" and requested "B", the field is left untouched but true is still
            // reported.
            success = true;
            String currentDocumentId = DialogUtils.currentDocumentId;
            // A null current id never matches, and a null requested id never matches either, since
            // equals returns false for null.
            if (currentDocumentId != null && currentDocumentId.equals(documentId)) {
                EditText editText = (EditText) dialog.findViewById(ResourceIds.inputDialogText);
                editText.setText(text);
            }
        }
        callback.onSuccess(new SetSmsCodeToInputDialogResult(success));
    }

    @Override
    public Result execute2(Action action, ExecutionContext executionContext, Callback callback) {
        ShowInputDialogRequest request = ((SetSmsCodeToInputDialogAction) action).getRequest();
        Activity activity = IfobsApplication.mainActivity;
        // Without a main activity nothing runs, so the callback is not called.
        if (activity != null) {
            activity.runOnUiThread(() ->
               updateInputDialog(request, callback));
        }
        return null;
    }
}
