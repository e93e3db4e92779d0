/*
 * Immutable holder for one Android Uri, set once when constructed.
 */
package app.event;

import android.net.Uri;

public final class LinkTarget {
    public final Uri uri;

    public LinkTarget(final Uri pUri) {
        super();
        uri = pUri;
    }
}
