/*
 * TextWatcher that runs afterText after each change; the other two callbacks do nothing.
 */
package app.text.watcher

import android.text.Editable
import android.text.TextWatcher

open class TextChangeListener : TextWatcher {

    lateinit var afterText: () -> Unit

    constructor()

    constructor(afterText: () -> Unit) : this() {
        this.afterText = afterText
    }

    override fun afterTextChanged(editable: Editable) {
        // The no-argument constructor leaves afterText unset, so changes are ignored until it is
        // assigned.
        if (::afterText.isInitialized) {
            afterText()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    }
}
