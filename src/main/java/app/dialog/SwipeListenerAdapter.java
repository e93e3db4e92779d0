/*
 * Gives the SwipeLayout.SwipeListener callbacks a, b, onUpdate, onHandRelease and f empty bodies,
 * so a subclass overrides only the events it handles.
 */
package app.dialog;

import com.daimajia.swipe.SwipeLayout;

public class SwipeListenerAdapter implements SwipeLayout.SwipeListener {
    @Override
    public void a(SwipeLayout layout) {
    }

    @Override
    public void b(SwipeLayout layout) {
    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftEdge, int topEdge) {
    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
    }

    @Override
    public void f(SwipeLayout layout) {
    }
}
