package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.core.AppViewIds
import app.core.ColorRes
import app.core.LayoutRes2
import app.core.ResStyle
import app.event.HideDialogsEvent
import app.service.holder.ServiceHolder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Dialog for showing options(multiple texts)
 *
 * @param <T> Type parameter
 */
class OptionDialog<T> private constructor (val builder: OptionDialogBuilder<T>) :
        Dialog(builder.context, ResStyle.OptionsDialogTheme) {

    private var eventBus: EventBus? = null

    init {
        window!!.apply {
            val params = attributes
            params.windowAnimations = ResStyle.OptionsAnimations
            // Clears FLAG_DIM_BEHIND from the window attributes so the content behind the dialog
            // is not dimmed. The other flags from the theme are kept.
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            attributes = params
        }


        // Only a registered dialog has a non-null eventBus. dismiss() relies on that null to skip
        // the matching call.
        if (builder.registerEventBus) {
            val eventBus = ServiceHolder.component.eventBusProvider.get()
            eventBus.register(this)
            this.eventBus = eventBus
        }

        setContentView(LayoutRes2.option_dialog)

        // The root view gets a click handler only for cancelable dialogs, so a non-cancelable
        // dialog ignores taps there.
        if (builder.cancelable) {
            findViewById<View>(AppViewIds.option_root).setOnClickListener(OptionClickListener(0, this))
        }

        setCancelable(builder.cancelable)

        val header = findViewById<TextView>(AppViewIds.option_tv_header)
        // An empty title hides the header instead of showing an empty row.
        if (builder.title.isNotEmpty()) {
            header.visibility = View.VISIBLE
            header.text = builder.title
        } else {
            header.visibility = View.GONE
        }

        val listRoot = findViewById<ViewGroup>(AppViewIds.option_bts_list)

        val cancel = findViewById<View>(AppViewIds.option_btn_cancel)
        if (builder.showCancelButton) {
            cancel.visibility = View.VISIBLE
            cancel.setOnClickListener(OptionClickListener(1, this))
        } else {
            cancel.visibility = View.GONE
        }

        // Each row is inflated with listRoot as the parent for layout params but not attached
        // (false), so it is added only once, by addView below.
        for (item in builder.items) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The left-gravity layout is chosen whenever an icon provider is set, even if showIcon
            // is false.
            val view = inflater.inflate(
                if (!builder.hasIconResProvider) LayoutRes2.popup_panel_item else LayoutRes2.popup_left_gravity_panel_item,
                listRoot,
                false
            )
            val button = view.findViewById<TextView>(android.R.id.text1)
            val icon = view.findViewById<ImageView>(android.R.id.icon1)
            button.text = builder.titleProvider(item)
            // Disabled rows get no click listener at all, only the disabled background, so tapping
            // them does nothing.
            if (builder.enabledProvider(item)) {
                view.setOnClickListener(CallbackClickListener(this, item))
            } else {
                button.setBackgroundColor(ContextCompat.getColor(context, ColorRes.popup_button_disabled))
            }
            // iconResProvider must be set whenever showIcon is true, because reading an unset
            // lateinit throws. A returned resource of 0 leaves the icon empty.
            if (builder.showIcon) {
                icon.visibility = View.VISIBLE
                val res = builder.iconResProvider(item)
                if (res != 0) {
                    icon.setImageResource(res)
                }
            }
            // Identity comparison: an equal but different instance of the selected item is not
            // highlighted.
            if (item === builder.selectedItem) {
                button.setTextColor(ContextCompat.getColor(context, ColorRes.popup_button_selected))
                button.isSelected = true
                view.isSelected = true
            }
            listRoot.addView(view)
        }
        setOnDismissListener(DialogDismissListener(this))
    }

    override fun dismiss() {
        // The dialog is dismissed first. After that, l receives the same instance that j received
        // in init, and only if it was registered.
        super.dismiss()
        eventBus?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onHideDialogs(@Suppress("UNUSED_PARAMETER") event: HideDialogsEvent) {
        // The isShowing guard means a hide event for a dialog that is not on screen changes
        // nothing.
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Builder for [OptionDialog]
     *
     * @param <T> Type parameter
     */
    class OptionDialogBuilder<T>(val context: Context) {
        /**
         * Gets whether or not show icon
         *
         * @return whether or not show icon
         */
        var showIcon = false
            private set

        /**
         * Gets provider providing icon
         *
         * @return provider providing icon
         */
        lateinit var iconResProvider: (T) -> Int
            private set

        /**
         * Gets whether or not provider providing icon is set
         *
         * @return whether or not provider providing icon is set
         */
        val hasIconResProvider: Boolean
            get() = ::iconResProvider.isInitialized

        /**
         * Gets data
         *
         * @return data
         */
        lateinit var items: List<T>

        /**
         * Gets provider providing title
         *
         * @return provider
         */
        lateinit var titleProvider: (T) -> String

        /**
         * Get whether or not register event bus
         *
         * @return whether or not register event bus
         */
        var registerEventBus =false

        /**
         * Gets callable
         *
         * @return callable
         */
        var selectCallback: ((T) -> Unit)? = null

        /**
         * Gets header of dialog
         *
         * @return header
         */
        var title: String = ""

        /**
         * Gets selected item
         *
         * @return selected item
         */
        var selectedItem: T? = null

        /**
         * Gets predicate determining that item should be enabled or disabled
         *
         * @return predicate determining that item should be enabled or disabled
         */
        var enabledProvider: (T) -> Boolean = TruePredicate

        /**
         * Declared over Any? so that one object can serve as the default predicate for every T. It
         * enables every item.
         */
        internal object TruePredicate : (Any?) -> Boolean{
            override fun invoke(p1: Any?): Boolean {
                return true
            }

        }

        /**
         * Gets whether or not should show cancel button
         *
         * @return whether or not should show cancel button
         */
        var showCancelButton = true

        /**
         * Gets whether or not cancelable
         *
         * @return whether or not cancelable
         */
        var cancelable: Boolean = true

        /**
         * Gets callback to run where dismissed
         *
         * @return callback to run where dismissed
         */
        var onDismiss: () -> Unit = UnitCallback.UNIT_ZERO
            protected set

        /**
         * Gets callback to run when user this cancel this dialog
         *
         * @return callback on cancel
         */
        var onCancel: () -> Unit = UnitCallback.UNIT_ONE
            protected set

        /**
         * The constructor is private, so UNIT_ZERO and UNIT_ONE are the only instances, and invoke
         * always returns without effect.
         */
        internal class UnitCallback private constructor (private val dummy: Int) : () -> Unit{
            companion object {
                val UNIT_ZERO = UnitCallback(0)
                val UNIT_ONE = UnitCallback(1)
            }

            override fun invoke() {
                when (dummy) {
                    0 -> return
                    1 -> return
                    else -> throw NullPointerException()
                }
            }
        }

        /**
         * Creates [OptionDialog]
         *
         * @return dialog
         */
        fun create(): OptionDialog<T> {
            // items, titleProvider and selectCallback are required. A missing one throws
            // IllegalAccessException before any view is built.
            if (!::items.isInitialized) {
                throw IllegalAccessException("Please call setData(*)")
            }
            if (!::titleProvider.isInitialized) {
                throw IllegalAccessException("Please call setTitleProvider(*)")
            }
            if (selectCallback == null) {
                throw IllegalAccessException("Please call setCallable(*)")
            }
            return OptionDialog(this)
        }
    }
}
