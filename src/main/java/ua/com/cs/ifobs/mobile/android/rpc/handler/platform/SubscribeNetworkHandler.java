package ua.com.cs.ifobs.mobile.android.rpc.handler.platform;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.action.AbstractActionHandler2;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNetworkAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNetworkResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Network connection changed handler
 */
public class SubscribeNetworkHandler extends AbstractActionHandler2 {
    public final Context context;
    public Callback<SubscribeNetworkResult> callback;
    public ConnectivityManager.NetworkCallback networkCallback;

    public SubscribeNetworkHandler(Context context) {
        super(SubscribeNetworkAction.class);
        this.context = context;
    }

    @Override
    public Result execute(Action input, ExecutionContext context, Callback callback) {
        return subscribe(callback);
    }

    /**
     * The immediate result carries the current connection state. Later changes go to the stored
     * callback, and a later call replaces it; the system listener is registered once.
     */
    public SubscribeNetworkResult subscribe(Callback callback) {
        this.callback = callback;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback == null && manager != null) {
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onNetworkChanged();
                }

                @Override
                public void onLost(Network network) {
                    onNetworkChanged();
                }
            };
            manager.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
        }
        return new SubscribeNetworkResult(isConnected());
    }

    public void onNetworkChanged() {
        if (callback != null) {
            callback.onSuccess(new SubscribeNetworkResult(isConnected()));
        }
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
