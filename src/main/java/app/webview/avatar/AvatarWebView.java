/*
 * Cordova web view wrapper that attaches the avatar-serving client to its CustomSystemWebView and
 * supplies cached contact photos to it. openAvatarStream turns a contact_avatar URL into a contact
 * id, decodes that contact's photo once and stores it as a PNG in app-private storage under the
 * name from avatarFileName. Later requests for the same id reopen that file. The constructor's
 * order matters: the engine is built around the view before the client, which needs that engine,
 * is set.
 */
package app.webview.avatar;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.ContactsContract;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONObject;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.web.CustomSystemWebView;

public class AvatarWebView extends CordovaWebViewImpl {
    public boolean headless;
    public CustomSystemWebView webView;

    /**
     * Example: id 42 gives contact_avatar_42.png, and the same name is used for the cache check,
     * the write and the read.
     */
    public final String avatarFileName(String str) {
        return "contact_avatar_" + str + ".png";
    }

    public AvatarWebView(CustomSystemWebView customSystemWebView, CordovaPreferences cordovaPreferences) {
        super(new SystemWebViewEngine(customSystemWebView, cordovaPreferences));
        this.headless = false;
        this.webView = customSystemWebView;
        // getEngine returns the engine passed to super, so this cast holds.
        SystemWebViewEngine systemWebViewEngine = (SystemWebViewEngine) getEngine();
        customSystemWebView.setWebViewClient(new AvatarResourceWebViewClient(this, systemWebViewEngine));
        customSystemWebView.getSettings().setTextZoom(100);
        customSystemWebView.setIfobsWebView(this);
    }

    /**
     * Calls the page's dispatchBus function with the argument as one string, and String.valueOf
     * turns a null argument into the text null.
     */
    public void dispatchBus2(String str) {
        // JSON quoting keeps the argument a single JavaScript string literal
        sendJavascript("dispatchBus(" + JSONObject.quote(String.valueOf(str)) + ");");
    }

    @Override // org.apache.cordova.CordovaWebViewImpl
    public void loadUrl(String str) {
        // Any URL containing the substring google anywhere is ignored rather than loaded.
        if (str.contains("google")) {
            return;
        }
        super.loadUrl(str);
    }

    // Caches the contact photo as a PNG in app storage and opens the cached file
    public static InputStream openAvatarStream(AvatarWebView avatarWebView, String str) {
        try {
            if (avatarWebView == null) {
                throw null;
            }
            // The remainder after the prefix must be a numeric contact id, otherwise
            // Long.parseLong throws NumberFormatException, which leaves through sneakyThrow.
            String replace = str.replace("http://contact_avatar/", "");
            String avatarFileName;
            // The cache check uses the app's file list, and a hit skips the contacts provider
            // entirely, so once a photo is cached it is served from the file.
            if (!java.util.Arrays.asList(avatarWebView.webView.getContext().fileList()).contains(avatarWebView.avatarFileName(replace))) {
                InputStream openContactPhotoInputStream = ContactsContract.Contacts.openContactPhotoInputStream(avatarWebView.webView.getContext().getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(replace)));
                // A contact with no photo yields null and ends in an IOException, which the web
                // view client catches.
                if (openContactPhotoInputStream == null) {
                    throw new IOException("ContactAvatarInputStream == null");
                }
                Bitmap loadContactPhoto;
                try {
                    loadContactPhoto = BitmapFactory.decodeStream(openContactPhotoInputStream);
                } finally {
                    // The photo stream is closed in finally even when decoding throws.
                    openContactPhotoInputStream.close();
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 0 is ignored.
                loadContactPhoto.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                avatarFileName = avatarWebView.avatarFileName(replace);
                // Mode 0 is MODE_PRIVATE, which replaces any existing file of that name.
                FileOutputStream openFileOutput = avatarWebView.webView.getContext().openFileOutput(avatarFileName, 0);
                openFileOutput.write(byteArray);
                openFileOutput.flush();
                openFileOutput.close();
            } else {
                avatarFileName = avatarWebView.avatarFileName(replace);
            }
            // The cached file is reopened even right after being written, so both branches return
            // a stream over the same stored PNG.
            return IfobsApplication.context.openFileInput(avatarFileName);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged, and the returned value is never
            // used because sneakyThrow always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
