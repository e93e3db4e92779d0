/*
 * Non-final empty class with no fields, open for subclassing.
 */
package app.model.media;

public class MediaThumb {

    public MediaThumb() {
    }
}
