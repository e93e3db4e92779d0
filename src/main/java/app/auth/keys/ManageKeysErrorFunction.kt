/*
 * Exception callback that hands every exception to the key-management presenter's handleError.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

class ManageKeysErrorFunction(private val presenter: ManageKeysPresenter) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        presenter.handleError(p1)
    }
}
