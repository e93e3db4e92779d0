/*
 * Handles a click on one of CustomDialog's custom buttons by reporting its id to the dialog's
 * callback, then recording the don't-show-again choice and dismissing.
 */
package app.dialog

import android.view.View
import android.widget.CheckBox
import app.core.AppViewIds

class ButtonClickListener(private val buttonId: Int, private val dialog: CustomDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickCallback = dialog.clickCallback
        if (clickCallback != null) {
            clickCallback.accept(buttonId)
        }
        if (dialog.dontShowAgainId != null) {
            val okDontShowAgainStorage = dialog.getDontShowAgainStorageProvider().get()
            // The stored result is the inverse of the checkbox, so an unchecked box passes true.
            okDontShowAgainStorage.onPromptResult(dialog.dontShowAgainId!!, !dialog.findViewById<CheckBox>(AppViewIds.dontShowAgain)!!.isChecked)
        }
        dialog.dismiss()
    }

}
