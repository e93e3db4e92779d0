/*
 * Takes the result of a key-file selection, stores its URI path in the keys dialog's presenter and
 * shows that path in the view.
 */
package app.session.dialog

import app.core.FileMeta
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ManageKeysFragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class KeyPathCallback2(
    private val dialog: ManageKeysFragmentDialog
) : Callback<Any?> {

    override fun onSuccess(result: Any?) {
        val fileMeta = result as FileMeta
        val presenter = dialog.presenter
        val path = fileMeta.uriPath
        presenter.keyPath = path
        presenter.viewState.selectKeyPath(path)
    }

    /**
     * Failures are ignored, so the presenter keeps its previous keyPath.
     */
    override fun onFailure(caught: Throwable) {
    }
}
