package app.dispatch.call;

import android.content.Intent;
import android.net.Uri;

import app.contact.Contact;
import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.CallAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.CallResult;

/**
 * Opens the phone's dialer with the action's number; the call itself is left to the user.
 */
public class CallActionHandler extends BaseActionHandler {

    public CallActionHandler() {
        super(CallAction.class);
    }

    @Override
    public Result executeAction(Action action, ExecutionContext context) {
        CallAction callAction = (CallAction) action;
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse(Contact.ContactType.PHONE_NUMBER.getPrefix() + callAction.getPhoneNumber()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        IfobsApplication.appContext.startActivity(intent);
        return new CallResult();
    }
}
