/*
 * Non-final empty class with no state and an empty constructor.
 */
package app.model.media;

public class MediaItem {

    public MediaItem() {
    }
}
