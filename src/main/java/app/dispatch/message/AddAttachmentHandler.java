/*
 * Handles AddAttachmentAction by asking the main activity to show message 5964 with an
 * AddAttachmentCallback, which converts the FileMeta it receives into the action result. doExecute
 * itself returns null, so the AddAttachmentResult reaches the caller only through the callback.
 */
package app.dispatch.message;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.dispatch.action.message.AddAttachmentAction;
import ua.com.cs.ifobs.mobile.dispatch.action.message.AddAttachmentResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AddAttachmentHandler extends AbstractActionHandler2<AddAttachmentAction, AddAttachmentResult> {

    public AddAttachmentHandler() {
        super(AddAttachmentAction.class);
    }

    @Override
    public Result doExecute(AddAttachmentAction action, ExecutionContext executionContext, Callback callback) {
        // There is no null check here, so mainActivity must be set before this action runs;
        // otherwise a NullPointerException is thrown.
        MainActivity mainActivity = IfobsApplication.mainActivity;
        mainActivity.showMessage(5964, "", new AddAttachmentCallback(this, callback));

        return null;
    }
}
