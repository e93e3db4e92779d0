/*
 * Shows a transparent, undimmed toast-like dialog with a message that closes on swipe, on an
 * outside tap or after a timer. A tap on the notification body runs the open callback instead of
 * the dismiss callback. Every close path goes through dismiss, which cancels the pending timer and
 * then invokes whatever dismissListener currently holds.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppViewIds
import app.core.LayoutRes2
import app.core.ResStyle
import com.daimajia.swipe.SwipeLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationDialog(
        context: Context,
        private val message: String?,
        var dismissListener: () -> Unit,
        private val openlistener: () -> Unit) : Dialog(context, ResStyle.NotificationDialog) {

    private var dismissJob: Job? = null
    init {
        // A Dialog's window exists once it is constructed, so the non-null assertion holds here.
        val dialogWindow = window!!
        val params = dialogWindow.attributes
        params.windowAnimations =  ResStyle.NotificationAnimations
        // Clears only the dim flag so the screen behind stays at full brightness, and other flags
        // are kept.
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        dialogWindow.attributes = params
        setContentView(LayoutRes2.notification_dialog)
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)

        val swLayout = findViewById<SwipeLayout>(AppViewIds.swipe)
        // The swipe callback dismisses the dialog.
        swLayout.h_3.add(object : SwipeListenerAdapter() {
            override fun e(layout: SwipeLayout) {
                dismiss()
            }
        })

        // A tap on the outer root area closes the dialog and fires the dismiss callback.
        findViewById<LinearLayout>(AppViewIds.root).setOnClickListener {
            dismiss()
        }
        findViewById<LinearLayout>(AppViewIds.notificationRoot).setOnClickListener {
            // opening replaces the dismiss callback so it does not fire as well
            dismissListener = {}
            dismiss()
            openlistener()
        }

        findViewById<TextView>(AppViewIds.textView).apply {
            text = message
        }

        // closes itself after three seconds
        dismissJob = GlobalScope.launch {
            delay(3 * 1000)
            // Dismissing touches views, so it is switched to the main thread after the delay.
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    /**
     * Cancelling the job keeps a manual close from being followed by the timer's close, and the
     * listener runs after the window is gone.
     */
    override fun dismiss() {
        super.dismiss()
        dismissJob?.cancel()
        dismissListener()
    }
}
