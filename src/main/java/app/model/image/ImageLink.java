/*
 * Mutable pairing of a Uri link with a caption string, both reassignable.
 */
package app.model.image;

import android.net.Uri;

public class ImageLink {
    public ImageLink(final Uri pUri, final String pDesc) {
        link = pUri;
        caption = pDesc;
    }

    public String caption;
    public Uri link;
}
