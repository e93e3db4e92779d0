/*
 * Click handler that hands its stored payload to the dialog builder's select callback, then
 * dismisses the dialog.
 */
package app.dialog

import android.view.View

internal class CallbackClickListener<T>(
    private val dialog: OptionDialog<T>,
    private val payload: T
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.builder.selectCallback!!(payload)
        dialog.dismiss()
    }
}
