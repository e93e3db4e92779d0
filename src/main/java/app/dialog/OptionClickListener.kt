package app.dialog

import android.view.View

/**
 * Kind 0 is a tap on the dialog's background, which only closes it; kind 1 is the cancel button,
 * which runs the builder's onCancel first.
 */
internal class OptionClickListener(
    private val kind: Int,
    private val dialog: OptionDialog<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            dialog.builder.onCancel()
        }
        dialog.dismiss()
    }
}
