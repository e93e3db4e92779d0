/*
 * Animation listener that sets the given view to GONE once the animation ends, so after a hide
 * animation the view leaves both sight and layout. Start and repeat events are ignored.
 */
package app.webview.client;

import android.view.View;
import android.view.animation.Animation;

import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;

public class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final View view;

    public HideOnAnimationEndListener(MainActivity mainActivity, View view) {
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
