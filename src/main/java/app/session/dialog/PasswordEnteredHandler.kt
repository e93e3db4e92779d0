/*
 * Handles the entered password for the keys dialog by starting the key-management flow in a
 * coroutine on the presenter.
 */
package app.session.dialog

import app.auth.keys.ManageKeysFlow
import kotlinx.coroutines.launch
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ManageKeysFragmentDialog

class PasswordEnteredHandler(
    private val dialog: ManageKeysFragmentDialog
) : (String) -> Unit {

    override fun invoke(password: String) {
        val presenter = dialog.presenter
        val keyPath = presenter.keyPath
        // With no key path chosen, nothing is launched and the password goes unused.
        if (!keyPath.isNullOrEmpty()) {
            presenter.launch {
                ManageKeysFlow(presenter, keyPath, password)
            }
        }
    }
}
