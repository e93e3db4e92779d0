/*
 * Builds a themed dialog with no title bar whose content is chosen at construction: a column of
 * custom buttons, a vertical ok/cancel pair when either label is long, or the standard layout. The
 * init block gets the event bus and prompt storage from the service component, fills the title,
 * message and button texts, and sets shouldShow from the stored don't-show-again state. Both
 * show() and event-bus registration depend on shouldShow, so a suppressed prompt never appears and
 * never receives HideDialogsEvent. Dismissal leaves the bus, and detaching from the window runs
 * the listener passed to setCallback.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.auth.listener.AuthPromptListener
import app.auth.prompt.FingerprintPinPrompt
import app.core.AppViewIds
import app.core.LayoutRes2
import app.core.ResStyle
import app.core.ResourceIds
import app.event.HideDialogsEvent
import app.service.holder.ServiceHolder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import common.action.DismissAction
import java.util.function.Consumer

class CustomDialog(title: String?, message: String?, okButtonText: String?, cancelButtonText: String?, singleButton: Boolean, cancelable: Boolean, context: Context, okCallback: DismissAction?, cancelCallback: DismissAction?, dontShowAgainId: FingerprintPinPrompt?, buttons: List<Pair<Int, Boolean>>, clickCallback: Consumer<Int>?, registerEventBus: Boolean, keepOpenOnClick: Boolean, marker: Any? = null) : Dialog(context, ResStyle.CustomDialogTheme), ActionHandler2 {
    /**
     * Reassigning title after construction does not update the title view, which is set once in
     * init.
     */
    @JvmField
    var title: String? = title
    @JvmField val dontShowAgainId: FingerprintPinPrompt? = dontShowAgainId
    val clickCallback: Consumer<Int>? = clickCallback
    @JvmField val keepOpenOnClick: Boolean = keepOpenOnClick
    /**
     * Stays NoOpCallback.instance until setCallback replaces it, and is called from
     * onDetachedFromWindow.
     */
    private var detachListener: DismissAction = NoOpCallback.instance
    private lateinit var eventBus: EventBus

    private lateinit var dontShowAgainStorageProvider: javax.inject.Provider<AuthPromptListener>
    /**
     * Set in init: true with no don't-show-again id, otherwise what the stored prompt state
     * allows. Read by show(), isActive2() and the bus registration.
     */
    private var shouldShow = false
    override fun setCallback(detachListener: DismissAction) {
        this.detachListener = detachListener
    }

    override fun isActive2(): Boolean {
        return shouldShow
    }

    fun getDontShowAgainStorageProvider(): javax.inject.Provider<AuthPromptListener> {
        return dontShowAgainStorageProvider
    }

    /**
     * Fluent setters return the builder for chaining. cancelable, dontShowAgainId, buttons,
     * clickCallback and keepOpenOnClick have no setter and are assigned as properties.
     */
    class CustomDialogBuilder(context: Context?) {
        val context: Context
        @JvmField
        var title: String? = null
        @JvmField
        var message: String? = null
        @JvmField
        var okButtonText: String? = null
        @JvmField
        var cancelButtonText: String? = null
        @JvmField
        var singleButton = false

        var cancelable = false
        @JvmField
        var okCallback: DismissAction? = null
        @JvmField
        var cancelCallback: DismissAction? = null
        var dontShowAgainId: FingerprintPinPrompt? = null
        /**
         * Each pair holds a string resource id for the label and a flag choosing the positive
         * layout. A non-empty list replaces the ok/cancel layouts.
         */
        var buttons: List<Pair<Int, Boolean>> = emptyList()
        var clickCallback: Consumer<Int>? = null
        @JvmField
        var registerEventBus = false
        var keepOpenOnClick = true

        init {
            if (context == null) {
                throw IllegalStateException("illegal state of context: $context")
            }
            this.context = context
        }

        /**
         * Returns a new dialog on each call. Setup runs in the constructor, so later builder
         * changes affect only later dialogs.
         */
        fun create(): Dialog {
            return CustomDialog(title, message, okButtonText, cancelButtonText, singleButton, cancelable, context, okCallback, cancelCallback,
                    dontShowAgainId, buttons, clickCallback, registerEventBus, keepOpenOnClick)
        }

        fun setSingleButton(f1: Boolean): CustomDialogBuilder {
            singleButton = f1
            return this
        }

        fun setRegisterEventBus(registerEventBus: Boolean): CustomDialogBuilder {
            this.registerEventBus = registerEventBus
            return this
        }

        fun setCancelButtonText(cancelButtonText: String): CustomDialogBuilder {
            this.cancelButtonText = cancelButtonText
            return this
        }

        fun setCancelCallback(cancelCallback: DismissAction): CustomDialogBuilder {
            this.cancelCallback = cancelCallback
            return this
        }

        fun setOkButtonText(okButtonText: String): CustomDialogBuilder {
            this.okButtonText = okButtonText
            return this
        }

        fun setOkCallback(okCallback: DismissAction): CustomDialogBuilder {
            this.okCallback = okCallback
            return this
        }

        fun setMessage(text: String): CustomDialogBuilder {
            message = text
            return this
        }

        fun setTitle(title: String): CustomDialogBuilder {
            this.title = title
            return this
        }


    }

    /**
     * The storage provider is fetched before the don't-show-again check below, and
     * requestWindowFeature has to come before setContentView.
     */
    init {
        val appComponent = ServiceHolder.component

        eventBus = appComponent.eventBusProvider.get()

        dontShowAgainStorageProvider = appComponent.authProvider

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (buttons.isNotEmpty()) {
            setContentView(LayoutRes2.dialog_vertical_buttons)
            for (pair in buttons) {
                val button = View.inflate(getContext(), if (pair.second) LayoutRes2.dialog_vertical_button_positive else LayoutRes2.dialog_vertical_button_negative, null) as Button
                val text = pair.first
                button.setText(text)
                // The label's resource id is also the id reported to clickCallback, so two buttons
                // with the same label cannot be told apart.
                button.setOnClickListener(ButtonClickListener(text, this))
                findViewById<LinearLayout>(AppViewIds.dialogButtonContainer)!!.addView(button)
            }
        } else if ((okButtonText?.length ?: 0) > 10 || (cancelButtonText?.length ?: 0) > 10) {
            setContentView(LayoutRes2.dialog_vertical_buttons)
            findViewById<LinearLayout>(AppViewIds.dialogButtonContainer)!!.addView(View.inflate(context, LayoutRes2.dialog_vertical_button_cancel, null))
            findViewById<LinearLayout>(AppViewIds.dialogButtonContainer)!!.addView(View.inflate(context, LayoutRes2.dialog_vertical_button_ok, null))
        } else {
            setContentView(LayoutRes2.dialog)
        }

        val dialogTitle = findViewById<TextView>(AppViewIds.dialogTitle)
        val dialogTitleString = this.title
        // Only an empty title is replaced by the default string, and the view is hidden only if
        // that default is empty too. A null title leaves the view visible with no text.
        if (dialogTitleString != null && dialogTitleString.isEmpty()) {
            this.title = getContext().getString(ResourceIds.defaultDialogTitle)
            if (this.title!!.isEmpty()) {
                dialogTitle!!.visibility = View.GONE
            }
        }
        dialogTitle!!.text = this.title

        if (!message.isNullOrEmpty()) {
            findViewById<TextView>(AppViewIds.dialogText)!!.text = message
        }

        // With a prompt id, the stored state decides visibility, the checkbox is shown, and
        // ScrollMinHeightListener keeps the scroll view's minimum height equal to its content. The
        // layout must contain the scroll view with at least one child.
        if (dontShowAgainId != null) {
            shouldShow = dontShowAgainStorageProvider.get().canShowPrompt(dontShowAgainId!!)

            findViewById<CheckBox>(AppViewIds.dontShowAgain)?.visibility = View.VISIBLE
            val scrollView = findViewById<ScrollView>(AppViewIds.scroll)!!
            val vto = scrollView.getChildAt(0).viewTreeObserver
            vto.addOnGlobalLayoutListener(ScrollMinHeightListener(scrollView))
        } else {
            shouldShow = true
        }

        // The ok and cancel buttons are configured only if the chosen layout contains them.
        val dialogOk = findViewById<Button>(AppViewIds.dialogOk)
        if (dialogOk != null) {
            if (okButtonText.isNullOrEmpty()) {
                dialogOk.text = context.resources.getString(ResourceIds.ok)
            } else {
                dialogOk.text = okButtonText
            }

            // In a single-button dialog, ok gets the single-alert text style. API 23 and later use
            // the one-argument setTextAppearance, and older versions use the deprecated context
            // overload.
            if (singleButton) {
                val default_dialog_single_alert_button = ResStyle.default_dialog_single_alert_button
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    dialogOk.setTextAppearance(default_dialog_single_alert_button)
                } else {
                    @Suppress("DEPRECATION")
                    dialogOk.setTextAppearance(dialogOk.context, default_dialog_single_alert_button)
                }
            }
            dialogOk.setOnClickListener(CheckedDismissListener(this, okCallback, findViewById(AppViewIds.dontShowAgain)))
        }

        val dialogCancel = findViewById<Button>(AppViewIds.dialogCancel)
        if (dialogCancel != null) {
            if (singleButton) {
                dialogCancel.visibility = View.GONE
            } else {
                dialogCancel.visibility = View.VISIBLE
            }
            if (!cancelButtonText.isNullOrEmpty()) {
                dialogCancel.text = cancelButtonText
            } else {
                dialogCancel.text = context.resources.getString(ResourceIds.cancel)
            }
            dialogCancel.setOnClickListener(CheckedConfirmListener(this, cancelCallback, findViewById(AppViewIds.dontShowAgain)))
        }
        // Whether back-press and outside-touch can cancel the dialog follows the builder's
        // cancelable flag, which defaults to false.
        setCancelable(cancelable)
        // A suppressed dialog never registers, so HideDialogsEvent cannot reach it.
        if (registerEventBus && shouldShow) {
            eventBus.register(this)
        }
    }

    /**
     * Leaves the event bus after the window closes, whichever path triggered the dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        eventBus.unregister(this)
    }

    /**
     * Runs the setCallback listener each time the window detaches, after the platform's own
     * handling.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachListener.call()
    }

    /**
     * Delivered on the main thread, so dismiss runs on the UI thread. The isShowing check skips
     * dialogs that are already closed or were never shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onHideDialogs(@Suppress("UNUSED_PARAMETER") event: HideDialogsEvent) {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * A dialog suppressed by the don't-show-again state ignores show() without any error.
     */
    override fun show() {
        if (shouldShow) {
            super.show()
        }
    }
}
