/*
 * Callback for an alias choice: a non-null result becomes the presenter's selected alias and
 * triggers loading its certificate, while null is ignored.
 */
package app.auth.keys

import ua.com.cs.ifobs.mobile.android.application.mvp.ManageKeysPresenter

internal class ManageKeysAliasHandler(private val presenter: ManageKeysPresenter, private val alias: String) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (result != null) {
            presenter.selectedAlias = result
            presenter.loadCertificateForAlias(result)
        }
    }
}
