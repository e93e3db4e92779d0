/*
 * Runs after an avatar upload succeeds. It writes the same JPEG bytes that were sent to the local
 * avatar file and stores that URI with the version the server returned for the current user. It
 * then removes the source file when asked. A failed upload does nothing, so the source is kept.
 */
package app.avatar;

import android.net.Uri;

import java.io.File;

import ua.com.cs.ifobs.mobile.dispatch.action.avatar.UploadAvatarResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AvatarCacheCallback implements Callback<UploadAvatarResult> {
    final public byte[] data;
    final public String type;
    final public boolean deleteSource;
    final public Uri source;
    public final AvatarManager manager;

    public AvatarCacheCallback(AvatarManager manager, byte[] data, String type, boolean deleteSource,
            Uri source) {
        this.manager = manager;
        this.data = data;
        this.type = type;
        this.deleteSource = deleteSource;
        this.source = source;
    }

    @Override
    public void onSuccess(UploadAvatarResult result) {
        String version = result.getResponse().getVersion();
        // A null URI means the write failed, so no path or version is recorded.
        Uri uri = AvatarManager.saveAvatarFile(manager, data, type);
        if (uri != null) {
            AvatarManager.saveAvatarInfo(manager, manager.session.user.getUserId(), uri, version);
        }

        if (deleteSource) {
            new File(source.getPath()).delete();
        }
    }

    @Override
    public void onFailure(Throwable caught) {
    }
}
