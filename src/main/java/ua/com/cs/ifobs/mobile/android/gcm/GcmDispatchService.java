package ua.com.cs.ifobs.mobile.android.gcm;

import app.event.SysCheckEvent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import android.content.Intent;
import android.os.IBinder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/**
 * Hands what arrives from outside the app on to it. SMSBroadcastReceiver starts it with action
 * "sms" and the extras "ifobs.url" (the app link found in the text) and "body" (the text); the
 * SMS goes on the event bus as an SmsCodeEvent. It is also the push service: a push whose data
 * names a system check ("syschkop") goes on the bus as a SysCheckEvent, one with a "message" as a
 * PushNotificationEvent (the notification's text).
 */
public class GcmDispatchService extends FirebaseMessagingService {
    public static final String DATA_SYSCHKOP = "syschkop";
    public static final String DATA_MESSAGE = "message";
    public static final String ACTION_SMS = "sms";
    public static final String EXTRA_URL = "ifobs.url";
    public static final String EXTRA_BODY = "body";

    /**
     * A confirmation code is the first run of 4 to 8 digits standing on its own, as a word: not a
     * card mask (*4821) or part of a link, or the whole part of an amount (1500.00).
     */
    public static final Pattern CODE_PATTERN = Pattern.compile("(?<![^\\s:])\\d{4,8}(?![^\\s.,;:!)]|\\.\\d)");

    public static Logger logger = LoggerFactory.getLogger(GcmDispatchService.class);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_SMS.equals(intent.getAction())) {
            String url = intent.getStringExtra(EXTRA_URL);
            String body = intent.getStringExtra(EXTRA_BODY);
            logger.debug("SMS handed on");
            IfobsApplication.eventBus.post(new SmsCodeEvent(url, body, findCode(body)));
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String syschkop = message.getData().get(DATA_SYSCHKOP);
        if (syschkop != null) {
            IfobsApplication.eventBus.post(new SysCheckEvent(syschkop));
        }
        String text = message.getData().get(DATA_MESSAGE);
        if (text != null) {
            IfobsApplication.eventBus.post(new app.event.PushNotificationEvent(text));
        }
    }

    public static String findCode(String body) {
        if (body == null) {
            return null;
        }
        Matcher matcher = CODE_PATTERN.matcher(body);
        return matcher.find() ? matcher.group() : null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
