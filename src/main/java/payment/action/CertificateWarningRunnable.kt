/*
 * Shows a certificate warning dialog and reports the user's choice through the callback. The
 * message depends on whether the action is a payment. The button list always holds a
 * keys-management button and a cancel button, with a save-without-sign button between them when
 * the action allows it. The clicked button's string id is mapped to a CertificateWarningAct and
 * passed to callback.onSuccess.
 */
package payment.action

import android.app.Activity
import app.ui.resources.StringIds
import app.dialog.CustomDialog
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateWarningAct
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ShowCertificateWarningDialogAction
import ua.com.cs.ifobs.mobile.dispatch.action.payment.ShowCertificateWarningDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class CertificateWarningRunnable(private val action: ShowCertificateWarningDialogAction,
                                 private val activity: Activity?,
                                 private val callback: Callback<ShowCertificateWarningDialogResult>)
    : Runnable {

    override fun run() {
        // Example: isPayment true gives certNotExistGenerate; false gives
        // certNotExistInOperationsGenerate.
        val certNotExistResId = when {
            action.isPayment -> StringIds.certNotExistGenerate
            else -> StringIds.certNotExistInOperationsGenerate
        }


        // Order matters as displayed: with saveWithoutSign false the list is [manageKeysHeader,
        // cancel]; with it true it is [manageKeysHeader, save_without_sign, cancel].
        val buttons = mutableListOf<Pair<Int, Boolean>>(
                StringIds.manageKeysHeader to true)

        if (action.saveWithoutSign) {
            buttons += StringIds.save_without_sign to true
        }
        buttons += StringIds.cancel to false


        // A null activity throws here before any dialog is built, so the callback is never called.
        with(activity ?: throw IllegalStateException("illegal state of context: $activity")) {
            CustomDialog(
                    getString(StringIds.certificate),
                    getString(certNotExistResId),
                    null, null, false, false, this, null, null, null,
                    buttons,
                    {
                        // The lambda's argument is matched against the same string ids used for
                        // the buttons; cancel, and any id other than the first two, yields CANCEL.
                        callback.onSuccess(ShowCertificateWarningDialogResult(
                                when (it) {
                                    StringIds.manageKeysHeader -> CertificateWarningAct.KEYS_MANAGING
                                    StringIds.save_without_sign -> CertificateWarningAct.CREATE_WITHOUT_SIGN
                                    else -> CertificateWarningAct.CANCEL
                                }
                        ))
                    },
                    true, true, null)
        }.show()
    }

}
