/*
 * On each edit of the repeat field, rechecks whether it matches the new password and clears the
 * repeat field's error.
 */
package app.session.dialog

import app.session.listener.EmptyTextWatcher

class RepeatPasswordWatcher(
    private val fragment: ChangePasswordDialog2
) : EmptyTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updatePasswordMatch(fragment.repeatPassword, fragment.newPassword)
        fragment.repeatPasswordLayout.error = null
    }
}
