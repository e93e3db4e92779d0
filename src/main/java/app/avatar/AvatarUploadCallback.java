/*
 * Turns the PhotoResult chosen by the user into an avatar. Demo users only see the image locally.
 * For other users the image is shrunk, cropped to a circle, JPEG-encoded and uploaded, and
 * AvatarCacheCallback caches the same bytes once the server accepts them.
 */
package app.avatar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import app.util.CommonUtilsKt;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.upload.UploadAvatarRequestImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.avatar.UploadAvatarAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.EmptyCallback;

public class AvatarUploadCallback extends EmptyCallback {
    public final AvatarManager manager;

    public AvatarUploadCallback(AvatarManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a PhotoResult; anything else throws here.
        final AvatarChooser.PhotoResult pair = (AvatarChooser.PhotoResult) result;
        if (manager.session.isDemoUser()) {
            // postAvatar reads the image before returning, so the camera file can be deleted right
            // after.
            manager.postAvatar(pair.uri);

            if (pair.fromCamera) new File(pair.uri.getPath()).delete();

        } else {
            Uri uri = pair.uri;
            boolean fromCamera = pair.fromCamera;
            if (uri != null) {
                try (InputStream input = IfobsApplication.appContext.getContentResolver().openInputStream(uri)) {
                    // The crop passes false here, whereas display in postAvatar passes true.
                    Bitmap bitmap = CommonUtilsKt.cropBitmapCircle(CommonUtilsKt.scaleBitmap(BitmapFactory.decodeStream(
                            input), 320), false);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 70 JPEG; the same bytes go to the server and later to the local
                    // cache.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                    byte[] data = stream.toByteArray();
                    String encoded = Base64.encodeToString(data, Base64.NO_WRAP);
                    UploadAvatarRequestImpl request = new UploadAvatarRequestImpl();
                    request.setAvatar(encoded);
                    request.setType("jpeg");
                    // fromCamera decides whether the temporary capture is deleted after a
                    // successful upload.
                    manager.dispatch.execute(new UploadAvatarAction(request),
                            new AvatarCacheCallback(manager, data, "jpeg", fromCamera, uri));
                } catch (Exception ex) {
                    AvatarManager.LOG.error("AvatarManagerException", ex);
                }
            }
        }
    }
}
