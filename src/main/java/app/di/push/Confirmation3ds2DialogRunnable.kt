/*
 * Creates a 3DS2 confirmation dialog from the action's confirmation3ds2 data, shows it through the
 * main activity's fragment manager, and stores it on the owning handler for later dismissal. It
 * throws IllegalStateException when no main activity or fragment manager is available.
 */
package app.di.push

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.dialog.Confirmation3ds2FragmentDialog
import ua.com.cs.ifobs.mobile.dispatch.action.push.Open3ds2ScreenAction

class Confirmation3ds2DialogRunnable(
        private val owner: Open3ds2ScreenHandler,
        private val action: Open3ds2ScreenAction
) : Runnable {

    override fun run() {
        val dialog = Confirmation3ds2FragmentDialog().apply {
            confirmation3ds2 = action.confirmation3ds2
        }

        IfobsApplication.mainActivity?.supportFragmentManager?.let {
            dialog.show(it, Confirmation3ds2FragmentDialog::class.java.name)
            owner.dialog = dialog
        } ?: throw IllegalStateException("There's no fragment manager")
    }

}
