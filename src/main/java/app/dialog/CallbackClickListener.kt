package app.dialog

import android.view.View

internal class CallbackClickListener(
    private val dialog: OptionDialog,
    private val payload: Any?
) : View.OnClickListener {
    /**
     * Passes the payload to the builder's callable first, then dismisses the dialog.
     */
    override fun onClick(v: View?) {
        dialog.builder.callable(payload)
        dialog.dismiss()
    }
}
