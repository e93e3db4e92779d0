package app.webview.avatar;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

public class AvatarResourceWebViewClient extends SystemWebViewClient {
    public final AvatarWebView avatarHost;

    public AvatarResourceWebViewClient(AvatarWebView avatarWebView, SystemWebViewEngine systemWebViewEngine) {
        super(systemWebViewEngine);
        this.avatarHost = avatarWebView;
    }

    @Override // org.apache.cordova.engine.SystemWebViewClient, android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        try {
            if (str.startsWith("http://inner/")) {
                // The response is labelled image/png whatever the file actually holds.
                return new WebResourceResponse("image/png", "UTF-8", IfobsApplication.context.openFileInput(str.replace("http://inner/", "")));
            }
            return str.startsWith("http://contact_avatar/") ? new WebResourceResponse("image/png", "UTF-8", AvatarWebView.openAvatarStream(this.avatarHost, str)) : super.shouldInterceptRequest(webView, str);
        } catch (Exception e) {
            // Failures are logged, and the request falls back to the parent client instead of
            // failing the load.
            timber.log.Timber.e(e, "IOException", new Object[0]);
            return super.shouldInterceptRequest(webView, str);
        }
    }
}
