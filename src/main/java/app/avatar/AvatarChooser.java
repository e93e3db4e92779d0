/*
 * Lets the user pick an avatar from the gallery or the camera and hands the result to a callback.
 * requestPhoto stores the key and callback, rebuilds the three popup options in insertion order,
 * and runs ChoosePhotoRunnable on the UI thread to show them. The bus events that arrive later are
 * turned into PhotoResult values for that callback. The chooser registers itself on the bus when
 * it is built, so requestPhoto must run before either event reaches it.
 */
package app.avatar;

import app.core.TaggedText;
import app.event.LinkTarget;
import app.model.image.ImageLink;
import app.model.user.UserRole;
import app.ui.resources.StringIds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AvatarChooser {
    public EventBus eventBus;
    public Callback<PhotoResult> callback;
    public String key;
    public Map<String, TaggedText> options;

    /**
     * Carries the chosen image URI; fromCamera tells consumers the file is a temporary capture
     * that may be deleted after use.
     */
    public static class PhotoResult {
        public Uri uri;
        public boolean fromCamera;
        public PhotoResult(Uri uri, boolean fromCamera) {
            this.uri = uri;
            this.fromCamera = fromCamera;
        }
    }

    public AvatarChooser(EventBus eventBus) {
        this.eventBus = eventBus;
        eventBus.register(this);
        options = new LinkedHashMap<String, TaggedText>();
    }

    public void requestPhoto(String key, Callback<PhotoResult> callback) {
        this.key = key;
        this.callback = callback;
        eventBus.post(new UserRole());
        Activity activity = IfobsApplication.currentActivity;
        options.clear();
        options.put("LOAD_PHOTO", new TaggedText(activity.getString(StringIds.choosePhoto)));

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // the camera option is enabled only when some app can take a picture
        TaggedText makePhotoItem = new TaggedText(activity.getString(StringIds.makePhoto),
                takePictureIntent.resolveActivity(IfobsApplication.topActivity.getPackageManager()) != null);
        options.put("MAKE_PHOTO", makePhotoItem);

        options.put("CANCEL_PHOTO", new TaggedText(activity.getString(StringIds.cancel)));

        activity.runOnUiThread(new ChoosePhotoRunnable(this, activity, key));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseImage(LinkTarget link) {
        // Every LinkTarget is forwarded as a gallery pick; unlike onMakePhoto, no key comparison
        // is made.
        callback.onSuccess(new PhotoResult(link.uri, false));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMakePhoto(ImageLink info) {
        Uri uri = info.link;
        String tag = info.caption;

        // Only a capture tagged with the key from the last requestPhoto is delivered; others are
        // ignored.
        if (key.equals(tag)) {
            callback.onSuccess(new PhotoResult(uri, true));
        }
    }
}
