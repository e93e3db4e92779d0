package ua.com.cs.ifobs.mobile.android.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import app.core.AppConfig;
import app.net.tls.TrustConfigurator;
import app.service.holder.ServiceHolder;
import app.session.di.AppComponentImpl;
import app.session.listener.LocaleHelper;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * The app's start: sets the statics the code reads, builds the component, and keeps the activity
 * statics pointing at the activity in front.
 */
public class IfobsApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static IfobsApplication instance;
    public static IfobsApplication application;
    public static IfobsApplication componentHolder;
    public static Context context;
    public static Context appContext;
    public static Context applicationContext;

    public static MainActivity mainActivity;
    public static MainActivity currentActivity;
    public static MainActivity activity;
    public static Activity topActivity;
    public static Activity fastPaymentActivity;
    public static Context activityContext;
    public static Context currentContext;
    public static Context dialogContext;
    public static Context c_3;

    public static EventBus eventBus;
    public static int keyboardHeight;

    public AppComponentImpl component;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.INSTANCE.resolveLocaleContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppConfig's static initializer reads context, so the context statics come first.
        instance = this;
        application = this;
        componentHolder = this;
        context = this;
        appContext = this;
        applicationContext = this;
        eventBus = EventBus.getDefault();
        component = new AppComponentImpl(this);
        ServiceHolder.component = component;
        // HTTPS to the bank trusts only its pinned certificates, on the configured host.
        new TrustConfigurator(this).configure(component.wsSettingsProvider.get().getHost());
        registerActivityLifecycleCallbacks(this);
    }

    public static IfobsApplication getInstance() {
        return instance;
    }

    public AppComponentImpl getComponent() {
        return component;
    }

    public AppComponentImpl appComponent() {
        return component;
    }

    public static String getLocale() {
        return AppConfig.getLanguageCode();
    }

    /**
     * Lets the user pick a file; the main activity answers the callback with its FileMeta.
     */
    public void selectFile(int requestCode, String mimeType, Callback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType == null || mimeType.isEmpty() ? "*/*" : mimeType);
        mainActivity.selectFileCallbacks.put(requestCode, callback);
        mainActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
        if (created instanceof MainActivity) {
            mainActivity = (MainActivity) created;
        }
    }

    @Override
    public void onActivityResumed(Activity resumed) {
        topActivity = resumed;
        fastPaymentActivity = resumed;
        activityContext = resumed;
        currentContext = resumed;
        dialogContext = resumed;
        c_3 = resumed;
        if (resumed instanceof MainActivity) {
            mainActivity = (MainActivity) resumed;
            currentActivity = mainActivity;
            activity = mainActivity;
        }
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == mainActivity) {
            mainActivity = null;
            currentActivity = null;
            activity = null;
        }
        if (destroyed == topActivity) {
            topActivity = null;
        }
        if (destroyed == fastPaymentActivity) {
            fastPaymentActivity = null;
        }
        if (destroyed == activityContext) {
            activityContext = null;
        }
        if (destroyed == currentContext) {
            currentContext = null;
        }
        if (destroyed == dialogContext) {
            dialogContext = null;
        }
        if (destroyed == c_3) {
            c_3 = null;
        }
    }
}
