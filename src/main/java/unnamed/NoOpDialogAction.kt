/*
 * An action taking a DialogFragment that ignores it; the companion holds shared instances of kinds
 * 0 and 1, and any other kind throws NullPointerException when invoked.
 */
package unnamed

import androidx.fragment.app.DialogFragment

class NoOpDialogAction(
        @JvmField val type: Int,
): (DialogFragment) -> Unit {

    companion object {
        @JvmField val mutableFirstInstance: NoOpDialogAction = NoOpDialogAction(0)
        @JvmField val mutableSecondInstance: NoOpDialogAction = NoOpDialogAction(1)
    }

    // Both kinds ignore the dialog
    override fun invoke(dialog: DialogFragment) {
        when (type) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }
    }
}
