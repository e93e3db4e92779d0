/*
 * On each edit of the new password, re-runs validation against the dialog's request, refreshes the
 * match state with the repeat field, then clears this field's error.
 */
package app.session.dialog

import app.session.listener.EmptyTextWatcher

class NewPasswordWatcher(
    private val fragment: ChangePasswordDialog2
) : EmptyTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.validatePassword(fragment.newPassword, fragment.request)
        fragment.updatePasswordMatch(fragment.repeatPassword, fragment.newPassword)
        fragment.newPasswordLayout.error = null
    }
}
