package app.dialog

import android.content.Context
import android.view.View
import app.core.ResourceIds

/**
 * Listener for dialog
 */

/**
 * Constructor
 *
 * @param inputDialog dialog to listen
 * @param context     context
 * @param callback    callback to run with input text
 * @param allowEmpty  whether or not allow empty
 */
class InputConfirmListener internal constructor(
    private val inputDialog: InputDialog, private val context: Context?, private val callback: (String) -> Unit, private val allowEmpty: Boolean
) : View.OnClickListener {

    /**
     * Run when clicked
     *
     * @param view view
     */
    override fun onClick(view: View) {
        val text = inputDialog.inputText.text.toString()
        // A non-zero extraFlags is a minimum length, and 0 disables the check. With extraFlags =
        // 4, "abc" is rejected. This check comes first, so empty text with a minimum shows the
        // length error instead of the required error.
        if (inputDialog.extraFlags != 0 && text.length < inputDialog.extraFlags) {
            // shorter than required length
            val message = context?.getString(ResourceIds.stringLengthMastBeMost) + inputDialog.extraFlags.toString() + context?.getString(ResourceIds.stringLengthMastBeMost2)
            inputDialog.inputText.error = message
            inputDialog.inputText.requestFocus()
        } else if (!allowEmpty && text.isEmpty()) {
            // not allowing empty text and no text
            inputDialog.inputText.error = context?.getString(ResourceIds.required)
            inputDialog.inputText.requestFocus()
        } else {
            // valid input
            callback(text)
            // The callback sees the text before the dialog closes. Invalid input keeps the dialog
            // open with an error on the field.
            inputDialog.dismiss()
        }
    }
}
