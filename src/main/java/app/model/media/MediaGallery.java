/*
 * Non-final empty class with no fields and a no-argument constructor.
 */
package app.model.media;

public class MediaGallery {
    public MediaGallery() {
    }

}
