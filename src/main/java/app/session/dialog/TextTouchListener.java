/*
 * A shared, stateless touch listener that forwards each touch to
 * CreateMessageDialog.handleTextTouch.
 */
package app.session.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class TextTouchListener implements View.OnTouchListener {
    public static final TextTouchListener INSTANCE = new TextTouchListener();

    private TextTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        CreateMessageDialog.handleTextTouch(v, event);
        // Returning false never consumes the touch, so the view keeps its own handling.
        return false;
    }
}
