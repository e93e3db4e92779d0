/*
 * Moves focus to the given field once the watched text's length equals the supplier's value, which
 * is read again on each change.
 */
package app.input.util

import android.text.Editable
import android.widget.EditText
import app.text.watcher.TextChangeListener

internal class MaxLengthFocusWatcher(
    private val lengthSupplier: () -> Int,
    private val editText: EditText,
): TextChangeListener() {
    override fun afterTextChanged(editable: Editable) {
        if (editable.length == lengthSupplier.invoke()) {
            editText.requestFocus()
        }
    }
}
