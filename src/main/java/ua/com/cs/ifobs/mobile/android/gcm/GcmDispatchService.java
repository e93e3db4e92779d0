package ua.com.cs.ifobs.mobile.android.gcm;

import android.app.Service;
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
 * SMS goes on the event bus as an SmsCodeEvent.
 */
public class GcmDispatchService extends Service {
    public static final String ACTION_SMS = "sms";
    public static final String EXTRA_URL = "ifobs.url";
    public static final String EXTRA_BODY = "body";

    /** A confirmation code is the first run of 4 to 8 digits standing on its own. */
    public static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{4,8}(?!\\d)");

    public static Logger logger = LoggerFactory.getLogger(GcmDispatchService.class);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_SMS.equals(intent.getAction())) {
            String url = intent.getStringExtra(EXTRA_URL);
            String body = intent.getStringExtra(EXTRA_BODY);
            logger.debug("SMS handed on");
            IfobsApplication.eventBus.post(new SmsCodeEvent(url, body, findCode(body)));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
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
