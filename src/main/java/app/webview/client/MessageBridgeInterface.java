/*
 * Cordova interface that routes every plugin message to MainActivity.handleCordovaMessage, passing
 * only the message id and returning whatever that method returns. The data object is not
 * forwarded.
 */
package app.webview.client;

import android.app.Activity;

import org.apache.cordova.CordovaInterfaceImpl;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class MessageBridgeInterface extends CordovaInterfaceImpl {
    public final MainActivity mainActivity;

    public MessageBridgeInterface(MainActivity mainActivity, Activity activity) {
        super(activity);
        this.mainActivity = mainActivity;
    }

    @Override // org.apache.cordova.CordovaInterfaceImpl
    public Object onMessage(String str, Object obj) {
        return this.mainActivity.handleCordovaMessage(str);
    }
}
