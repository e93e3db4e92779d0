/*
 * Chrome client that forwards page console messages at LOG level to Timber debug output. It
 * returns true for every console message, marking each one as handled.
 */
package app.webview.client;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class ConsoleLogChromeClient extends WebChromeClient {
    public ConsoleLogChromeClient(MainActivity mainActivity) {
    }

    // android.webkit.WebChromeClient
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.LOG) {
            timber.log.Timber.d(consoleMessage.message(), new Object[0]);
        }
        return true;
    }

}
