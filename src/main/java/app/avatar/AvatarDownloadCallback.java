/*
 * Handles a downloaded avatar when the response has both image data and a type. The Base64 data is
 * decoded, written to the user's avatar file and recorded with the session user's avatar version,
 * which also posts the image for display. Missing fields or a failed call leave the cache
 * unchanged.
 */
package app.avatar;

import android.net.Uri;
import android.util.Base64;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.avatar.download.GetAvatarResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.avatar.GetAvatarResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class AvatarDownloadCallback implements Callback<GetAvatarResult> {
    public final AvatarManager manager;

    public AvatarDownloadCallback(AvatarManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(GetAvatarResult result) {
        GetAvatarResponse response = result.getResponse();
        if (response.getAvatar() != null && response.getType() != null) {
            byte[] data = Base64.decode(response.getAvatar(), Base64.NO_WRAP);
            Uri uri = AvatarManager.saveAvatarFile(manager, data, response.getType());
            if (uri != null) {
                AvatarManager.saveAvatarInfo(manager, manager.session.user.getUserId(), uri,
                        manager.session.user.getAvatarVersion());
            }
        }
    }

    @Override
    public void onFailure(Throwable caught) {
    }
}
