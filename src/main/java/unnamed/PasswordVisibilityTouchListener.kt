/*
 * Touch listener for the visibility switcher of one of the change-password dialog's three password
 * fields. The type picks the field, and every touch goes, with its action code, the switcher
 * ImageView and the input filters, to the dialog's static toggleVisibility. The host, switcher and
 * filters are held as Any and cast on each touch. Returning true consumes the event, so the view's
 * own touch handling does not run.
 */
package unnamed

import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.session.dialog.ChangePasswordDialog2 as ChangePasswordDialog

class PasswordVisibilityTouchListener(
        @JvmField val type: Int,
        @JvmField val host: Any,
        @JvmField val switcher: Any,
        @JvmField val filters: Any,
): View.OnTouchListener {

    // Kind 0 is the current password, 1 the new one, 2 its confirmation
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Any type other than 0, 1 or 2 throws NullPointerException before anything is toggled.
        val field = when (type) {
            0 -> (host as ChangePasswordDialog).currentPassword
            1 -> (host as ChangePasswordDialog).newPassword
            2 -> (host as ChangePasswordDialog).repeatPassword
            else -> throw NullPointerException()
        }
        ChangePasswordDialog.toggleVisibility(
                host as ChangePasswordDialog,
                field,
                switcher as ImageView,
                filters as Array<InputFilter>,
                event.action
        )
        return true
    }
}
