/*
 * Mutable holder for one Android Bitmap, first set by the constructor.
 */
package app.model.image;

import android.graphics.Bitmap;

public class ImageBitmap {
    public ImageBitmap(final Bitmap bmp) {
        bitmap = bmp;
    }

    public Bitmap bitmap;
}
