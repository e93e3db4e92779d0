/*
 * Builds a BankId authorization dialog from the action's notification and token and shows it
 * through the main activity's fragment manager. It then hands the dialog to the owning handler so
 * the handler can dismiss it later.
 */
package app.di.push

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.BankIdAuthorizationFragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.push.OpenBankIdScreenAction

class BankIdDialogRunnable(
        private val owner: OpenBankIdScreenHandler,
        private val action: OpenBankIdScreenAction
) : Runnable {

    override fun run() {
        val dialog = BankIdAuthorizationFragmentDialog().apply {
            notification = action.notification
            token = action.token
        }

        IfobsApplication.mainActivity?.supportFragmentManager?.let {
            dialog.show(it, BankIdAuthorizationFragmentDialog::class.java.name)
            // Set only after show succeeds, so the owner's onSuccess has nothing to dismiss until
            // this runnable has run.
            owner.dialog = dialog
        } ?: throw IllegalStateException("There's no fragment manager")
    }

}
