/*
 * Clears the current-password field's error as soon as its text changes.
 */
package app.session.dialog

import app.session.listener.EmptyTextWatcher

class CurrentPasswordWatcher(
    private val fragment: ChangePasswordDialog2
) : EmptyTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any edit dismisses the shown error; the text itself is not checked here.
        fragment.currentPasswordLayout.error = null
    }
}
