/*
 * Receives a private key alias and restarts certificate selection with it. onSuccess moves to the
 * UI thread, and retryDelayed then schedules SelectCertificateHandler.requestCertificate on the
 * main looper one second later, passing the stored label, context and downstream callback.
 * Failures go straight to the downstream callback without any retry.
 */
package actions.settings.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class RetryingCallback<T> implements Callback {

    public final SelectCertificateHandler retryOwner;
    public final Callback callback;
    public final Context context;
    public final String label;

    public RetryingCallback(
            SelectCertificateHandler retryOwner,
            Callback callback,
            Context context,
            String label) {
        this.retryOwner = retryOwner;
        this.callback = callback;
        this.context = context;
        this.label = label;
    }

    // continues certificate selection one second later on the main thread
    public void retryDelayed(
            final Context context,
            final String label,
            final String privateKeyAlias,
            final Callback callback) {
        SelectCertificateHandler retryOwner = this.retryOwner;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> retryOwner.requestCertificate(privateKeyAlias, label, context, callback), 1000L);
    }

    @Override
    public void onFailure(Throwable e) {
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be the alias String, and anything else fails the cast here.
        final String privateKeyAlias = (String) result;
        // Because onSuccess passes the stored fields, the parameters of retryDelayed carry the
        // same values as the fields they shadow.
        IfobsApplication.topActivity.runOnUiThread(
                () -> retryDelayed(context, label, privateKeyAlias, callback));
    }
}
