/*
 * Keeps the current user's avatar as a file in app storage, records its path and version in
 * preferences and publishes a circular bitmap of it on the event bus. saveAvatarFile writes the
 * bytes and returns the file URI. saveAvatarInfo then stores that URI and version and calls
 * postAvatar, which decodes and posts the image. Callbacks invoke the static methods with a
 * manager whose fields the factory has filled in.
 */
package app.avatar;

import app.core.AppPreferences;
import app.session.UserSession;
import app.model.image.ImageBitmap;
import app.util.CommonUtilsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.gwtplatform.dispatch.server.guice.AndroidDispatch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity;

public class AvatarManager {
    public static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(
            AvatarManager.class);
    public AppPreferences store;
    public AndroidDispatch dispatch;
    public UserSession session;
    public EventBus eventBus;
    public AvatarChooser chooser;
    public Context context;

    /**
     * Returns null when writing fails, and callers then skip saving info; the previously stored
     * file has already been deleted by that point.
     */
    public static Uri saveAvatarFile(AvatarManager manager, byte[] data, String type) {
        Uri uri = null;
        File sdCard = new File(manager.context.getFilesDir(), "avatar");

        sdCard.mkdirs();

        // Removes the file at the path stored for this user, so a different extension does not
        // leave a stale file behind.
        File avatarFileOld = new File(Uri.parse(manager.store.getAvatarPath(manager.session.user.getUserId())).getPath());
        if (avatarFileOld.exists()) {
            avatarFileOld.delete();
        }

        // The name is the hashed user id plus the type; type jpeg gives <hash>.jpeg, so each user
        // has one file per type.
        String name = IfobsSecurity.ifobshash(manager.session.user.getUserId()) + "." + type;

        File destFile = new File(sdCard, name);

        try {
            FileOutputStream
                    fileOutputStream = new FileOutputStream(destFile);
            BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);

            Uri fileUri;
            try {
                outputStream.write(data);
                outputStream.flush();
                fileUri = Uri.fromFile(destFile);
            } finally {
                outputStream.close();
            }

            fileOutputStream.close();
            uri = fileUri;

        } catch (IOException ex) {
            LOG.error("cacheAvatar", ex);
        }

        return uri;
    }

    /**
     * Errors while opening or decoding are logged and nothing is posted.
     */
    public final void postAvatar(Uri uri) {
        try {
            ContentResolver contentResolver = IfobsApplication.appContext.getContentResolver();
            Bitmap bitmap;
            try (InputStream stream = contentResolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }

            // Scales with 320 and crops to a circle before posting an ImageBitmap for listeners.
            Bitmap scaleBitmap = CommonUtilsKt.scaleBitmap(bitmap, 320);
            Bitmap bitmapCircle = CommonUtilsKt.cropBitmapCircle(scaleBitmap, true);
            eventBus.post(new ImageBitmap(bitmapCircle));
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "AvatarManagerException", new Object[0]);
        }
    }

    public static void saveAvatarInfo(AvatarManager manager, String userId, Uri uri, String version) {
        String path = uri.toString();
        // Path and version go under keys hashed together with the user id, so entries for several
        // users coexist; apply writes asynchronously.
        SharedPreferences.Editor pathEditor = manager.store.getPrefs().edit();
        pathEditor.putString(IfobsSecurity.ifobshash("AVATAR_PATH_" + userId), path);
        pathEditor.apply();
        SharedPreferences.Editor versionEditor = manager.store.getPrefs().edit();
        versionEditor.putString(IfobsSecurity.ifobshash("AVATAR_VERSION_" + userId), version);
        versionEditor.apply();
        // Posting last means listeners see the new image only after its path is recorded.
        manager.postAvatar(uri);
    }
}
