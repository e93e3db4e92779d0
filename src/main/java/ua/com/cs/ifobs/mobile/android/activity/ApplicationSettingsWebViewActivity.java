package ua.com.cs.ifobs.mobile.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import app.core.AppConfig;
import app.core.DialogUtils;

/**
 * The application settings of the web UI, shown on their own: the web UI's start page of this
 * device type opened on its settings page.
 */
public class ApplicationSettingsWebViewActivity extends Activity {

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String deviceType = DialogUtils.getDeviceType();
        webView.loadUrl("file:///android_asset/www/" + deviceType + "/index.html"
                + AppConfig.buildQueryString(deviceType) + "page=settings");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
