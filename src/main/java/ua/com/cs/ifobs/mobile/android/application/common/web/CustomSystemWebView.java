package ua.com.cs.ifobs.mobile.android.application.common.web;

import android.content.Context;

import org.apache.cordova.engine.SystemWebView;

import app.webview.avatar.AvatarWebView;

/**
 * Cordova's system web view that knows the AvatarWebView it belongs to.
 */
public class CustomSystemWebView extends SystemWebView {

    public AvatarWebView ifobsWebView;

    public CustomSystemWebView(Context context) {
        super(context);
    }

    public void setIfobsWebView(AvatarWebView ifobsWebView) {
        this.ifobsWebView = ifobsWebView;
    }
}
