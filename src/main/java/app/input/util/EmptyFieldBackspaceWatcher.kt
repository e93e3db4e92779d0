/*
 * When the watched text becomes empty, drops the target field's last character, moves its cursor
 * to the end and focuses it.
 */
package app.input.util

import android.text.Editable
import android.widget.EditText
import app.text.watcher.TextChangeListener

internal class EmptyFieldBackspaceWatcher(
    private val editText: EditText,
) : TextChangeListener() {
    override fun afterTextChanged(editable: Editable) {
        if (editable.length == 0) {
            val length = editText.text.length
            // An empty target field is only focused.
            if (length != 0) {
                editText.setText(editText.text.delete(length - 1, length ))
            }
            editText.setSelection(editText.text.length)
            editText.requestFocus()
        }
    }
}
