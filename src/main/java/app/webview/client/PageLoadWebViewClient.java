/*
 * Web view client that runs a one-line console.log script in each page after it finishes loading.
 * It logs load errors as code and description through Timber.
 */
package app.webview.client;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class PageLoadWebViewClient extends WebViewClient {
    public PageLoadWebViewClient(MainActivity mainActivity) {
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        // The script is run through loadUrl with a javascript: URL, so it repeats on every
        // finished load.
        webView.loadUrl("javascript:console.log('hello');");
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // The log line reads as the error code, a spaced colon, then the description, at debug
        // level.
        String format = webResourceError.getErrorCode() + " : " + webResourceError.getDescription();
        timber.log.Timber.d(format, new Object[0]);
    }
}
