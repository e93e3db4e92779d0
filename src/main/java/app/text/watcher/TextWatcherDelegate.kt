/*
 * TextWatcher whose before-change and on-change callbacks forward to no-op lambdas, so all three
 * callbacks do nothing unless a subclass overrides them.
 */
package app.text.watcher

import android.text.Editable
import android.text.TextWatcher

open class TextWatcherDelegate : TextWatcher {
    /**
     * Private and fixed at construction, so instances cannot supply their own actions.
     */
    private val beforeTextAction: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    private val onTextAction: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        beforeTextAction(charSequence, i, i1, i2)
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        onTextAction(charSequence, i, i1, i2)
    }
}
