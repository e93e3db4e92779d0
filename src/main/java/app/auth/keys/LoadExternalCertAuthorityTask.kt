/*
 * Reads the external certificate authority from the certificate service, stores it on the current
 * user, and returns the same value.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

internal class LoadExternalCertAuthorityTask(private val presenter: ManageKeysPresenter) : () -> Any? {
    override fun invoke(): Any? {
        val response = presenter.certService.userExternalCertAuthority
        val user = presenter.currentUser.user
        user.externalCertAuthority = response.authority
        return response.authority
    }
}
