/*
 * Swaps an ImageView's bitmap between two runs of the same animation. When the first run ends, the
 * stored bitmap is set and the stored animation is started again. Before that restart, its
 * listener is replaced with a do-nothing one.
 */
package app.core;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.widget.ImageView;

public class BitmapAnimationListener implements Animation.AnimationListener {
    public Animation animation;
    public ImageView imageView;
    public Bitmap bitmap;

    public BitmapAnimationListener(Animation animation, ImageView imageView, Bitmap bitmap){
        this.animation = animation;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        imageView.setImageBitmap(bitmap);
        // Without this replacement, the second run's end would call this method again, set the
        // bitmap again and restart the animation endlessly.
        this.animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        imageView.startAnimation(this.animation);
    }
}
