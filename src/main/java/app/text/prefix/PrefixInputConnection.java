/*
 * Input connection that, on API level 21 exactly, keeps a field's text starting with "/" and turns
 * single backspaces into key events. Its getEditable returns one cached PrefixSpannableBuilder,
 * creating it as "/" with the cursor after the slash and restoring the slash if the text was
 * emptied. On every other API level both methods fall back to BaseInputConnection.
 */
package app.text.prefix;

import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class PrefixInputConnection extends BaseInputConnection {

    /**
     * Created on the first getEditable call on API level 21 and reused afterwards; it stays null
     * on other levels.
     */
    public Editable cachedEditable = null;

    public PrefixInputConnection(View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
    }

    @Override
    public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        // Only a delete of exactly one character before the cursor and none after becomes key
        // events; the && sends the key-up only if the key-down was accepted.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP &&
                beforeLength == 1 && afterLength == 0) {
            // simulate a hardware [backspace]
            return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public Editable getEditable() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            // Example: the first call creates "/" with the selection at 1, so typing starts after
            // the slash.
            if (cachedEditable == null) {
                cachedEditable = new PrefixSpannableBuilder("/");
                Selection.setSelection(cachedEditable, 1);
            } else if (cachedEditable.length() == 0) { // The prefix was removed,
                // re-add it.
                cachedEditable.append("/");
                Selection.setSelection(cachedEditable, 1);
            }
            return cachedEditable;
        } else {
            // Other API levels get the base class's editable, with no prefix handling.
            return super.getEditable();
        }
    }
}
