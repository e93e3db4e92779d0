/*
 * Shows a CustomDialog whose title and text come from the given resource ids, read through the
 * activity's getString. It throws IllegalStateException when no activity is given.
 */
package app.dispatch.message

import app.dialog.CustomDialog
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity

class ShowMessageRunnable(
        selectAttachmentsHandler: SelectAttachmentsHandler,
        private val activity: MainActivity?,
        private val titleResId: Int,
        private val textResId: Int
) : Runnable {

    /**
     * The with block evaluates to the newly built dialog, and show is called on that value.
     */
    override fun run() { with(activity ?: throw IllegalStateException("illegal state of context: $activity")) {
        CustomDialog(
                getString(titleResId),
                getString(textResId),
                null, null, true, false, this, null, null, null,
                emptyList(),
                null, true, true, null
        )
    }.show() }
}
