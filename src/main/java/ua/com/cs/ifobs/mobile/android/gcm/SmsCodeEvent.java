package ua.com.cs.ifobs.mobile.android.gcm;

import app.event.MenuEntry;

/**
 * An SMS the retriever delivered: its text, the app link found in it and the code it carries.
 * Posted on the event bus as a MenuEntry, the event SbrfSmsSubscribeHandler listens to.
 */
public class SmsCodeEvent extends MenuEntry {
    public final String url;
    public final String body;
    public final String code;

    public SmsCodeEvent(String url, String body, String code) {
        this.url = url;
        this.body = body;
        this.code = code;
    }
}
