/*
 * Handles SMS Retriever broadcasts. Each call first loads the URL scheme and the event bus from
 * the application component into the public fields, then acts only on the retrieved-SMS action. On
 * success with a non-null body, it starts GcmDispatchService with action "sms", the URL that
 * CommonUtils finds in the body for that scheme, and the body itself, and then posts
 * AccountSettings. On timeout it posts BookmarkData instead.
 */
package ua.com.cs.ifobs.mobile.android.sms;

import app.event.AccountSettings;
import app.event.BookmarkData;
import app.session.di.AppComponentImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.gcm.GcmDispatchService;
import ua.com.cs.ifobs.mobile.core.model.annotation.NotifyUrlScheme;
import ua.com.cs.ifobs.mobile.core.utils.CommonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SMSBroadcastReceiver extends BroadcastReceiver {
    public static Logger logger = LoggerFactory.getLogger(SMSBroadcastReceiver.class);

    @NotifyUrlScheme
    public String urlScheme;

    public org.greenrobot.eventbus.EventBus bus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // IfobsApplication.instance must already be set, and its component must be an
        // AppComponentImpl, or this cast fails before any intent is looked at.
        AppComponentImpl component = (AppComponentImpl) IfobsApplication.instance.getComponent();
        // Both fields are reassigned on every broadcast, before the action check, even for intents
        // that are then ignored.
        urlScheme = component.urlSchemeProvider.get();
        bus = component.eventBusProvider.get();
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // A missing extras bundle or status ends the call silently, with no service start and
            // no event.
            if (extras == null) {
                return;
            }
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status == null) {
                return;
            }
            // Status codes other than SUCCESS and TIMEOUT fall through the switch with nothing
            // done.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    logger.debug("MESSAGE received");
                    // A null body returns before the service starts and before AccountSettings is
                    // posted, though the debug line above is already logged.
                    if (message == null) {
                        return;
                    }
                    Intent messageIntent = new Intent(IfobsApplication.appContext, GcmDispatchService.class);
                    messageIntent.setAction("sms");
                    messageIntent.putExtra("ifobs.url", CommonUtils.searchUrlFromBody(message, urlScheme));
                    messageIntent.putExtra("body", message);
                    context.startService(messageIntent);
                    bus.post(new AccountSettings());
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for the SMS timed out.
                    logger.debug("TIMEOUT " + status);
                    bus.post(new BookmarkData());
                    break;
            }
        }
    }
}
