/*
 * Handles clicks for the change-password dialog. The submit branch reads the fields in the order
 * current, new, repeat and OTP, and stops at the first empty one. The values it reads go into a
 * fresh ChangePasswordRequestImpl. The new password then goes through up to three checks, each
 * running only if the previous one passed: the required patterns when complex rules are on, then
 * the minimum length, then equality with its confirmation. Any failure is reported through
 * showError. Only when every check passes is the request handed to okCallback, the keyboard hidden
 * and the dialog dismissed.
 */
package unnamed

import android.view.View
import app.main.R
import app.session.dialog.ChangePasswordDialog2 as ChangePasswordDialog
import app.core.DialogUtils as ViewUtils
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequestImpl

/**
 * The host is held as Any and cast to ChangePasswordDialog in each branch, so a host of any other
 * type fails with a ClassCastException on click.
 */
class ChangePasswordClickListener(
        @JvmField val kind: Int,
        @JvmField val host: Any,
) : View.OnClickListener {

    // Kind 0 submits the change password form, kind 1 closes the dialog
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val host = host as ChangePasswordDialog
                val root = host.context
                val okCallback = host.okCallback
                val changePasswordRequest = ChangePasswordRequestImpl()
                // The current password is read and required only when the dialog asks for it;
                // otherwise this handler sets no current password on the request.
                if (host.currentPassRequired) {
                    val current = host.currentPassword
                    val currentValue = current.text.toString()
                    // An empty field gets the required message on its layout and takes focus, and
                    // the click ends there, so later fields are not checked and nothing is sent.
                    if (currentValue.length == 0) {
                        val layout = host.currentPasswordLayout
                        val text = host.currentPassword
                        val errorText = root.resources.getString(R.string.required)
                        layout.error = errorText
                        text.requestFocus()
                        return
                    }
                    changePasswordRequest.currentPassword = currentValue
                }
                val newPassword = host.newPassword
                val newValue = newPassword.text.toString()
                // The new password is always required; for example, a filled current password with
                // a blank new one stops here.
                if (newValue.length == 0) {
                    val layout = host.newPasswordLayout
                    val text = host.newPassword
                    val errorText = root.resources.getString(R.string.required)
                    layout.error = errorText
                    text.requestFocus()
                    return
                }
                changePasswordRequest.newPassword = newValue
                val repeatPassword = host.repeatPassword
                val repeatValue = repeatPassword.text.toString()
                if (repeatValue.length == 0) {
                    val layout = host.repeatPasswordLayout
                    val text = host.repeatPassword
                    val errorText = root.resources.getString(R.string.required)
                    layout.error = errorText
                    text.requestFocus()
                    return
                }
                changePasswordRequest.repeatPassword = repeatValue
                val request = host.request
                // The OTP code is demanded and copied into the request only when the dialog's
                // request says it is needed.
                if (request.isRequireOtp) {
                    val otpValue = host.otpCode.text.toString()
                    if (otpValue.length == 0) {
                        val layout = host.otpCodeLayout
                        val text = host.otpCode
                        val errorText = root.resources.getString(R.string.required)
                        layout.error = errorText
                        text.requestFocus()
                        return
                    }
                    changePasswordRequest.otpCode = otpValue
                }
                host.validatePassword(host.newPassword, host.request)
                val newPasswordText = newPassword.text
                var newPasswordValue = newPasswordText?.toString() ?: ""
                val repeatText = host.repeatPassword.text?.toString() ?: ""
                val equal = newPasswordValue == repeatText
                // A mismatch shows the incorrect icon; a match leaves the indicator as it was.
                if (!equal) {
                    host.equalsPasswordsIndicator.setImageResource(R.drawable.incorrect)
                    host.equalsPasswordsIndicator.visibility = View.VISIBLE
                }
                val passwordString = newPassword.text.toString()
                var passwordSatisfiesRules = true
                var errorText2 = ""
                // Pattern checks apply only when the request turns on complex rules, and
                // Regex.matches needs each pattern to match the whole password.
                if (request.isComplexPasswRules) {
                    // Only the first pattern the password fails to match is reported
                    val failedPattern = host.requiredPatterns.firstOrNull { !Regex(it).matches(passwordString) }
                    if (failedPattern != null) {
                        // Lowercase, digit and uppercase failures share one message, the non-word
                        // pattern's message gets the list of allowed symbols, and any other
                        // pattern gives an empty message; for example, "password1" fails at the
                        // uppercase pattern.
                        errorText2 = when (failedPattern) {
                            ".*[a-z]+.*" -> host.context.getString(R.string.passwordPatternNotValid)
                            ".*\\W+.*" -> host.context.getString(
                                    R.string.passwordSymbolPatternNotValid,
                                    "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
                            )
                            ".*\\d+.*" -> host.context.getString(R.string.passwordPatternNotValid)
                            ".*[A-Z]+.*" -> host.context.getString(R.string.passwordPatternNotValid)
                            else -> ""
                        }
                        host.showError(errorText2)
                        passwordSatisfiesRules = false
                    }
                }
                // The length check runs only if the patterns passed; for example, with a minimum
                // of 8, "Abc!12" has length 6 and shows passwordTooShort filled with 8.
                if (passwordSatisfiesRules) {
                    host.request.let {
                        if (passwordString.length < it.minPasswordLength) {
                            val context = host.context
                            val minPasswordLength = it.minPasswordLength
                            errorText2 = context.getString(R.string.passwordTooShort, minPasswordLength)
                            host.showError(errorText2)
                            passwordSatisfiesRules = false
                        }
                    }
                }
                // Matching is checked last, so a short or rule-breaking password reports that
                // error even when the two entries also differ.
                if (passwordSatisfiesRules) {
                    passwordSatisfiesRules = passwordString == host.repeatPassword.text.toString()
                    if (!passwordSatisfiesRules) {
                        errorText2 = host.context.getString(R.string.passwordsNotMatch)
                        Unit.let { host.showError(errorText2) }
                    }
                }
                // Only a password that passed every check reaches okCallback, with the request
                // carrying each field filled above.
                if (passwordSatisfiesRules) {
                    okCallback.call(changePasswordRequest)
                    // The keyboard is hidden from the first field shown: the current password when
                    // it is required, else the new one.
                    if (host.currentPassRequired) {
                        ViewUtils.hideKeyboard(root, host.currentPassword)
                    } else {
                        ViewUtils.hideKeyboard(root, host.newPassword)
                    }
                    // Dismissal comes after the callback, so the callback runs while the dialog is
                    // still open.
                    host.dismiss()
                }
            }
            // Kind 1 goes through the dialog's onBackPressed rather than dismiss.
            1 -> (host as ChangePasswordDialog).onBackPressed()
            else -> throw NullPointerException()
        }
    }
}
