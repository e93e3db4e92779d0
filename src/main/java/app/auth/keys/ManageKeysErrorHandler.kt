/*
 * Adapts the presenter's handleError to an (Exception) -> Unit callback, forwarding every error
 * unchanged.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

internal class ManageKeysErrorHandler(private val presenter: ManageKeysPresenter) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        presenter.handleError(error)
    }
}
