/*
 * Builds, shows, queues and hides the app's dialogs, the bottom button panel, the floating action
 * button with its menu, and the soft keyboard, keeping their shared state in one singleton. Most
 * dialog-showing methods build a dialog and pass it to showDialog, which hides the dialog in
 * currentDialog and then either shows the new one or parks it in pendingDialog when the current
 * FragmentActivity is not started or resumed. Queued dialogs go through enqueueDialog instead,
 * where the detach hook in QueuedDialog removes each dialog from dialogQueue and shows the next
 * one. The form factor is settled once into deviceType, from AppConfig or from the screen
 * diagonal, and drives the tablet width in applyTabletLayout. showFloatingButtons records the
 * request token in lastNumber, so hideFloatingButtons clears only buttons from a matching or
 * untagged request.
 */
package app.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.LinkedList
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.android.application.common.widget.button.FloatingButton
import ua.com.cs.ifobs.mobile.android.application.common.widget.button.SubFloatingButton
import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO
import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonRequest
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponseImpl
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresRequest
import ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTO
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest
import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordExpiresActionType
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType
import ua.com.cs.ifobs.mobile.core.utils.Action0
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils
import ua.com.cs.ifobs.mobile.core.utils.NullUtils
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowFastPaymentModalResult
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import app.contact.Contact
import app.dialog.ActionHandler2
import app.floatingbutton.FloatingButtonActionListener
import app.floatingbutton.FloatingButtonDtoListener
import app.floatingbutton.FloatingButtonViewHolder
import app.session.ResultCallback
import app.session.dialog.AmountFilterDialog
import app.session.dialog.CardNoInputDialog
import app.session.dialog.ChangeLoginDialog
import app.session.dialog.ChangePasswordDialog
import app.session.dialog.ChangePasswordDialog2
import app.session.dialog.ChangePinDialog
import app.session.dialog.CreateMessageDialog
import app.session.dialog.FastPaymentDialog
import app.session.dialog.MasterpassDialog
import app.session.dialog.OfferConsentDialog
import app.session.dialog.PasswordExpiresDialog
import app.session.dialog.RefusePasswordDialog
import app.session.floatingmenu.FloatingMenu
import app.session.floatingmenu.FloatingMenu.FloatingMenuItem
import app.session.floatingmenu.animation.FloatingMenuStyle
import app.menu.ui.ContactsPopupAdapter
import app.menu.ui.PopupPanelAdapter
import app.ui.resources.Dimens
import app.ui.resources.DimenResourceIds
import app.ui.resources.DrawableIds
import app.ui.resources.LayoutIds
import app.ui.resources.ResourceIds
import app.ui.resources.StringIds
import app.text.watcher.PrefixTextWatcher
import app.util.getFloatingButtonIcon
import app.util.isContactActionAvailable as hasClickableLink
import app.util.lastNumber
import common.action.DismissAction

object DialogUtils {

    /**
     * Cached result of getDeviceType, either "tablet", "phone" or the configured form factor; it
     * stays null until the first call and is never reset here.
     */
    private var deviceType: String? = null

    @JvmField var modalDialog: AmountFilterDialog? = null

    @JvmField var cardNoInputDialog: CardNoInputDialog? = null

    /**
     * Dialog last shown through showDialog; the next showDialog call hides it (hide, not dismiss)
     * before showing its own dialog.
     */
    @JvmField var currentDialog: Dialog? = null

    /**
     * Dialog handed to showDialog while the FragmentActivity was below STARTED; it is stored here
     * and not shown by showDialog.
     */
    var pendingDialog: Dialog? = null

    /**
     * Document id of the most recent input dialog request, overwritten on every showInputDialog
     * call even when the request carries none.
     */
    @JvmField var currentDocumentId: String? = null

    /**
     * Menu built by the last showFloatingButtons call, or null when that call built a single
     * button or no sub buttons.
     */
    var floatingMenu: FloatingMenu? = null

    /**
     * FIFO of queued dialogs; while it is not empty, its head is the dialog on screen and the rest
     * wait for the head to be dismissed.
     */
    val dialogQueue: LinkedList<Dialog> = LinkedList<Dialog>()

    fun init() {

    }
    
    /**
     * Three routes: queue builds a dialog and enqueues it; without queue and with singleButton,
     * the contact is dropped and okIsDefault is passed on as the hide-cancel flag; otherwise the
     * dialog with its link is shown directly.
     */
    fun showOrQueueDialog(title: String?, text: String?, okText: String?, cancelText: String?,
                                  okIsDefault: Boolean, singleButton: Boolean, context: Context,
                                  okCallback: ResultCallback<Boolean>?, cancelCallback: ResultCallback<Boolean>?,
                                  contact: Contact?, queue: Boolean) {
        if (queue) {
            // In queued mode a single-button dialog also loses its contact link, because null is
            // passed instead of contact.
            val dialog = buildDialogWithLink(title, text, okText, cancelText, okIsDefault, context,
                    okCallback, cancelCallback, if (singleButton) null else contact)
            enqueueDialog(dialog)
        } else {
            if (singleButton) {
                showDialogWithFlag(title, text, okText, cancelText, okIsDefault, context,
                        okCallback, cancelCallback)
            } else {
                val dialog = buildDialogWithLink(title, text, okText, cancelText, okIsDefault, context,
                        okCallback, cancelCallback, contact)
                // This direct path calls show itself rather than showDialog, so currentDialog is
                // not replaced and the activity lifecycle is not checked.
                if (currentDialog != null) {
                    currentDialog!!.hide()
                }
                dialog.show()
            }
        }
    }
    
    /**
     * Builds the message composer, widens it on tablets and shows it through the shared showDialog
     * path.
     */
    @JvmStatic fun showNewMessage(messageDto: NewMessageDTO, isReplyMessage: Boolean,
                               canSendDocuments: Boolean, context: Context,
                               callback: ResultCallback<NewMessageDTO>?) {
        val dialog = CreateMessageDialog(messageDto, isReplyMessage, canSendDocuments, context, callback)
        applyTabletLayout(dialog)
        showDialog(dialog)
    }

    /**
     * Shows a dialog only when it can be shown safely: with a FragmentActivity on top, only in
     * STARTED or RESUMED; any other activity type shows it at once.
     */
    @JvmStatic fun showDialog(dialog: Dialog) {
        // The previous dialog is hidden before the lifecycle check, so it disappears even when the
        // new dialog ends up parked in pendingDialog.
        if (currentDialog != null) {
            currentDialog!!.hide()
        }
        val activity = IfobsApplication.currentActivity

        if (activity is FragmentActivity) {
            val lifecycle = activity.lifecycle
            val state = lifecycle.currentState

            if (state === Lifecycle.State.STARTED || state === Lifecycle.State.RESUMED) {
                currentDialog = dialog
                dialog.show()
            } else {
                // Parked dialogs do not become currentDialog, so a later showDialog call will not
                // hide them.
                pendingDialog = dialog
            }

        } else {
            currentDialog = dialog
            dialog.show()
        }
    }
    
    /**
     * Example: A is enqueued on an empty queue, shown, queue [A]; B is enqueued, not shown, queue
     * [A, B]; A is dismissed, its callback removes it, queue [B], and peek shows B.
     */
    fun enqueueDialog(dialog: Dialog) {
        if (dialogQueue.isEmpty()) {
            // The show happens before the add, so the emptiness test decides whether this dialog
            // is the one on screen.
            dialog.show()
        }

        // Only dialogs that are ActionHandler2 and report isActive2 join the queue. Any other
        // dialog is shown only when the queue is empty and is never queued, so nothing shows it
        // later. The dialog built in showInputDialog is a QueuedDialog and joins the queue.
        if (dialog is ActionHandler2 && dialog.isActive2()) {
            dialogQueue.add(dialog)

            // once this dialog is gone, the next queued one is shown
            dialog.setCallback(DismissAction {
                // Removing by identity also covers a dialog that is dismissed while it is not at
                // the head.
                dialogQueue.remove(dialog)

                val toShow = dialogQueue.peek()
                if (toShow != null) {
                    toShow.show()
                }
            })
        }
    }

    /**
     * Payment modal built from source and destination data and shown through showDialog, without
     * the tablet layout.
     */
    fun showFastPayment(context: Activity, callback: Callback<ShowFastPaymentModalResult>,
                        source: PaymentDataDTO, dest: PaymentDataDTO) {
        showDialog(FastPaymentDialog(context, callback, source, dest))
    }

    /**
     * Replaces everything in viewParent with a round main button and, when the request lists two
     * or more sub actions, a menu of sub buttons around it; the result is stored in floatingMenu.
     */
    @JvmStatic fun showFloatingButtons(request: ShowFloatingButtonRequest, callback: ResultCallback<FloatingButtonAction>?,
                            viewParent: ViewGroup) {
        val context = IfobsApplication.activity
        viewParent.removeAllViews()

        // The token is saved so hideFloatingButtons can tell whether a later hide request belongs
        // to this set of buttons.
        lastNumber = request.token
        val res = viewParent.getResources()

        // actionButton
        val frameResult = FrameLayout(context)

        val outsideLayoutLay = FrameLayout(context)

        val innerLayoutLay = FrameLayout(context)

        val openMenuLay = FrameLayout(context)

        val baseImageView = ImageView(context)
        baseImageView.setImageDrawable(res.getDrawable(DrawableIds.open_floating_menu))

        // Integer resize ratio, passed on only to FloatingButtonViewHolder, which animates the
        // menu's open state.
        val scaleFactor = res.getInteger(DimenResourceIds.action_button_resize_ratio)

        val typedValue = TypedValue()
        // The dimen resource holds a float, read through TypedValue with reference resolution; it
        // is the alpha given to icons of inactive sub buttons.
        res.getValue(Dimens.action_sub_button_inactive_alpha, typedValue, true)
        val inactive = typedValue.getFloat()

        innerLayoutLay.setBackgroundResource(DrawableIds.button_action_selector)

        openMenuLay.setBackgroundResource(DrawableIds.button_action_back_opened)
        // Layer for the opened state starts invisible, so the closed look shows first.
        openMenuLay.setAlpha(0.0f)

        innerLayoutLay.addView(openMenuLay, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER))

        innerLayoutLay.addView(baseImageView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER))

        // The outer layer sits under the inner one inside frameResult; both are centred, giving a
        // two-layer button face.
        outsideLayoutLay.setBackgroundResource(DrawableIds.button_action_resize_selector)

        frameResult.setLayoutParams(FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER))

        frameResult.addView(outsideLayoutLay, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER))

        frameResult.addView(innerLayoutLay, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER))

        //settings
        val diameter = context.getResources().getDimensionPixelSize(Dimens.action_button_size)
        val margin = context.getResources().getDimensionPixelSize(Dimens.action_button_margin)

        // Main button is diameter by diameter pixels, pinned bottom-right with the same margin on
        // every side.
        val mainButtonParams = FrameLayout.LayoutParams(diameter, diameter, Gravity.RIGHT or Gravity.BOTTOM)
        mainButtonParams.setMargins(margin, margin, margin, margin)

        val mainButton = FloatingButton(context, mainButtonParams, null,
                4, frameResult, viewParent, null, false)

        // menu
        var menu: FloatingMenu? = null
        val subButtonsActionSet = request.subButtonsActionSet
        // A null or empty action set leaves the main button with the default open icon and no
        // click listener.
        if (subButtonsActionSet != null && !subButtonsActionSet.isEmpty()) {
            // Exactly one action skips the menu: the main button itself shows that action's icon.
            if (subButtonsActionSet.size != 1) { // create menu
                val subButtonDiameter = context.getResources().getDimensionPixelSize(Dimens.sub_action_button_size)
                
                val subButtonParams = FrameLayout.LayoutParams(subButtonDiameter,
                        subButtonDiameter, Gravity.TOP or Gravity.START)

                val subButtons = ArrayList<FloatingMenuItem>()

                val radius = context.getResources().getDimensionPixelSize(Dimens.action_menu_radius)

                val style = FloatingMenuStyle()

                for (floatingButtonDTO in subButtonsActionSet) {
                    val imageView = ImageView(context)

                    imageView.setImageDrawable(getFloatingButtonIcon(res, floatingButtonDTO.getFloatingButtonAction()))

                    val params = ViewGroup.LayoutParams(
                            context.getResources().getDimensionPixelSize(Dimens.sub_action_button_image_size),
                            context.getResources().getDimensionPixelSize(Dimens.sub_action_button_image_size))

                    params.height = context.getResources().getDimensionPixelSize(Dimens.sub_action_button_image_size)
                    params.width = context.getResources().getDimensionPixelSize(Dimens.sub_action_button_image_size)

                    // The active flag of each DTO is passed to the sub button, and only active
                    // entries get a click listener; inactive ones are dimmed by the alpha read
                    // above.
                    val subButton = SubFloatingButton(context, subButtonParams, 0, null, imageView, null,
                            floatingButtonDTO.isActive(), null)

                    if (floatingButtonDTO.isActive()) {
                        subButton.setOnClickListener(FloatingButtonDtoListener(callback, floatingButtonDTO))
                    } else {
                        imageView.setAlpha(inactive)
                    }

                    subButtons.add(FloatingMenuItem(subButton, 0, 0))
                }

                // Sub buttons keep the iteration order of subButtonsActionSet.
                menu = FloatingMenu(mainButton, 180, 270, radius, subButtons,
                        style, true, viewParent, null, false)

                val holder = FloatingButtonViewHolder(context, baseImageView, outsideLayoutLay,
                        openMenuLay, scaleFactor)

                // The holder wires the icon, outer layer and open-state layer into the menu so
                // they change as it opens and closes.
                menu!!.viewHolder = holder
            } else { // build button
                val button = subButtonsActionSet.iterator().next()

                val floatingButtonAction = button.getFloatingButtonAction()

                baseImageView.setImageDrawable(getFloatingButtonIcon(res, floatingButtonAction))

                // An inactive single action leaves the main button with the action's icon but no
                // click listener.
                if (subButtonsActionSet.iterator().next().isActive()) {
                    mainButton.setOnClickListener(FloatingButtonActionListener(callback, floatingButtonAction))
                }
            }
        }

        // A single-button or empty request sets floatingMenu to null.
        floatingMenu = menu
    }

    @JvmStatic fun showRateDialog(message: String, packageName: String, context: Context,
                       callback: ResultCallback<Boolean>?) {
        // The result is compared only with 0 and 2; either of those makes good false.
        val networkState = l.h.a.a.d.e.l(context)
        val good = !(networkState == 0 || networkState == 2)

        // good becomes okIsDefault: when true the cancel button, which carries the store caption,
        // is hidden, so the store button appears only when the call returned 0 or 2.
        val dialog = DialogUtils.buildDialog("", message, context.getString(StringIds.ok),
                context.getString(StringIds.openGooglePlay), good, context,
                callback, object : ResultCallback<Boolean> {
            override fun call(status: Boolean?) {
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens a store search query built from the package name; startActivity runs on
                // the given context.
                intent.data = Uri.parse("market://search?q=" + packageName + "&c=apps")
                context.startActivity(intent)
            }
        })

        showDialog(dialog)
    }

    /**
     * Builds an input dialog from the request: title, optional message, prefix guard, length and
     * character filters, input type and hint. OK validates the text before calling back; the
     * dialog is shown directly or queued.
     */
    @JvmStatic fun showInputDialog(request: ShowInputDialogRequest, context: Context,
                        callback: ResultCallback<ShowInputDialogResponse>?,
                        cancelCallback: ResultCallback<Any?>?) {
        val dialog = QueuedDialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutIds.dialog_input)
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent)

        val dialogTitle = dialog.findViewById(ResourceIds.dialogTitle) as TextView
        // A null or empty title falls back to the default title string.
        if (request.getTitle() == null || request.getTitle().isEmpty()) {
            dialogTitle.setText(StringIds.defaultDialogTitle)
        } else {
            dialogTitle.setText(request.getTitle())
        }

        val dialogMessage = dialog.findViewById(ResourceIds.inputDialogMessage) as TextView
        // The message view stays in its layout default visibility unless the request has a
        // message.
        if (NullUtils.isNotEmpty(request.getMessage())) {
            dialogMessage.setVisibility(View.VISIBLE)
            dialogMessage.setText(request.getMessage())
        }

        currentDocumentId = request.getDocumentId()

        val input = dialog.findViewById(ResourceIds.inputDialogText) as EditText

        val maxLength = request.getMaxLength()
        val minLength = request.getMinLength()
        val canBeEmpty = request.isCanBeEmpty()


        // The prefix watcher is attached before setText, so it already sees the initial text.
        if (request.getUnchangeablePrefix() != null) {
            val watcher = PrefixTextWatcher(request.getText(), request.getUnchangeablePrefix(), input)
            input.addTextChangedListener(watcher)
        }

        val filters = ArrayList<InputFilter>()

        // A max length becomes a LengthFilter; setFilters replaces every filter the EditText had
        // before.
        if (maxLength != null) {
            filters.add(InputFilter.LengthFilter(maxLength))
        }

        // Only an explicit false adds the character filter; null or true allows all characters.
        if (request.getCanInputAllUTF8Chars() != null && !request.getCanInputAllUTF8Chars()!!) {
            filters.add(AllowedCharsFilter(object : AllowedCharsFilter.FilterListener {}))
        }

        input.setFilters(filters.toTypedArray())

        // Filters also apply to setText, so initial text longer than maxLength is cut to
        // maxLength.
        input.setText(if (request.getText() == null)
            ""
        else
            request.getText())


        // Posted so the keyboard request runs after the view is queued on the UI thread, not
        // during dialog setup.
        input.post {
            showKeyboardFor(context, input)
        }

        // Puts the cursor after the last character of the initial text.
        input.setSelection(input.getText().length)

        val okButton = dialog.findViewById(ResourceIds.dialogOk) as Button
        val cancel = dialog.findViewById(ResourceIds.dialogCancel) as Button

        okButton.setOnClickListener(View.OnClickListener {
            val text = input.getText().toString()

            // Minimum length is checked before emptiness. Example: minLength 3 and "ab" shows an
            // error built from the two strings around the number 3, and the dialog stays open.
            if (minLength != null && text.length < minLength) {
                val errorText = context.getResources().getString(StringIds.stringLengthMastBeMost) +
                        minLength +
                        context.getResources().getString(StringIds.stringLengthMastBeMost2)

                input.setError(errorText)
                input.requestFocus()
                return@OnClickListener
            }

            // Reached only when minLength passed or is null, so with minLength 0 or null an empty
            // text is still rejected unless canBeEmpty.
            if (!canBeEmpty && text.isEmpty()) {
                input.setError(context.getResources().getString(StringIds.required))
                input.requestFocus()
                return@OnClickListener
            }

            val response = ShowInputDialogResponseImpl()
            response.setText(text)

            // The callback runs before the keyboard is hidden and the dialog dismissed; dismissing
            // a queued dialog then shows the next one.
            callback?.call(response)

            hideKeyboard(context, input)
            dialog.dismiss()
        })

        if (request.inputType != null) {
            // keyed by the position of the request's input type constant
            when (request.inputType.ordinal) {
                0 -> input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

                1 -> input.setInputType(InputType.TYPE_CLASS_TEXT)

                2 -> input.setInputType(InputType.TYPE_CLASS_NUMBER)

                3 -> input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)

                // Multi-line free text, up to 8 visible lines with a vertical scroll bar.
                4 -> {
                    input.setInputType(InputType.TYPE_CLASS_TEXT)

                    input.setSingleLine(false)
                    input.setMaxLines(8)
                    input.setVerticalScrollBarEnabled(true)
                }

                // Any other ordinal leaves the input type from the layout.
                5 -> input.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
            }
        }
        input.setHint(if (request.getHint() != null) request.getHint() else "")

        // Widens the input container on tablets after all content is set.
        applyTabletLayout(dialog)

        cancel.setOnClickListener(View.OnClickListener {
            if (cancelCallback != null) {
                // The cancel callback always receives null.
                cancelCallback.call(null)
            }

            hideKeyboard(context, input)
            dialog.dismiss()
        })

        // Back and outside taps cannot close the dialog; only OK after validation or Cancel do.
        dialog.setCancelable(false)

        // The dialog here is a QueuedDialog, so enqueueDialog queues it behind any dialog on
        // screen.
        if (!request.isInQueue()) {
            showDialog(dialog)
        } else {
            enqueueDialog(dialog)
        }
    }

    /**
     * Implicit show request to the input method for the given view.
     */
    fun showKeyboard(context: Context, view: View) {
        val inputService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputService.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Posts ShowWaiterRunnable for the current activity onto its UI thread, so the call is safe
     * from background threads.
     */
    fun refreshOnUiThread() {
        val activity = IfobsApplication.activity
        activity.runOnUiThread(ShowWaiterRunnable(activity))
    }

    /**
     * Consent offer dialog shown through showDialog.
     */
    @JvmStatic fun showPermissionDialog(context: Context) {
        showDialog(OfferConsentDialog(context))
    }

    /**
     * Converts display values into TaggedText options, keeping the map's key order, and marks the
     * option whose value equals currentValue as selected.
     */
    fun showPopupChoice(title: String?, currentValue: String?, options: Map<String, String>,
                        callback: ResultCallback<String>?,
                        context: Activity) {
        val menuOptions = LinkedHashMap<String, TaggedText>()

        var currentOption: TaggedText? = null

        for ((key, value) in options) {
            val taggedText = TaggedText(value)

            // When several values equal currentValue, the last one wins; with no match, nothing is
            // selected.
            if (value == currentValue) {
                currentOption = taggedText
            }

            menuOptions.put(key, taggedText)
        }
        showPopupPanel(title, currentOption, menuOptions, callback, context)
    }

    /**
     * Shows the activity's button panel with an optional header and a list of options; selection
     * is handled by PopupPanelAdapter and reported through callback.
     */
    @JvmStatic fun showPopupPanel(title: String?, selected: TaggedText?,
                               menuOptions: Map<String, TaggedText>, callback: ResultCallback<String>?,
                               context: Activity) {
        val buttonContainer = context.findViewById<View>(ResourceIds.buttonContainer)
        buttonContainer.setVisibility(View.VISIBLE)

        val buttonPanelTitle = context.findViewById(ResourceIds.buttonPanelHeader) as TextView

        // A null or empty title hides the header so the list starts at the top.
        if (title != null && !title.isEmpty()) {
            buttonPanelTitle.setVisibility(View.VISIBLE)
            buttonPanelTitle.setText(title)
        } else {
            buttonPanelTitle.setVisibility(View.GONE)
        }

        val buttonList = context.findViewById(ResourceIds.buttonList) as ListView

        val items = ArrayList<Map.Entry<String, TaggedText>>()
        items.addAll(menuOptions.entries)

        val adapter = PopupPanelAdapter(context, LayoutIds.popup_panel_item,
                items, selected, callback)

        buttonList.setAdapter(adapter)
        // Hides the keyboard so it does not cover the panel.
        hideKeyboard(context, buttonContainer)
    }

    /**
     * Each of the next dialogs is built, widened on tablets, and shown through showDialog.
     */
    @JvmStatic fun showPasswordExpires(context: Context, request: PasswordExpiresRequest,
                            callback: ResultCallback<PasswordExpiresActionType>?) {
        val dialog = PasswordExpiresDialog(context, request, callback)
        applyTabletLayout(dialog)
        showDialog(dialog)
    }

    @JvmStatic fun showConfirmDialog(context: Context, confirmCallback: ResultCallback<Boolean>?,
                          callback: ResultCallback<Void>?) {
        val dialog = RefusePasswordDialog(context, confirmCallback, callback)
        applyTabletLayout(dialog)
        showDialog(dialog)
    }

    /**
     * Payment confirmation with one action for each choice; no tablet widening.
     */
    @JvmStatic fun showPaymentConfirm(context: Context, isAuthorized: Boolean, onUseCard: Action0, onUsePassword: Action0) {
        showDialog(MasterpassDialog(isAuthorized, context, onUseCard, onUsePassword))
    }

    /**
     * On tablets the dialog's inputDialogContainer is set to two thirds of the screen width, full
     * height. Example: width 1280 gives portion 426 and dialog width 852 after integer division.
     */
    fun applyTabletLayout(dialog: Dialog) {
        // Compared exactly with "tablet", so a configured form factor in other letter case does
        // not trigger this.
        if ("tablet" == DialogUtils.getDeviceType()) {
            val dialogContainer = dialog.findViewById<View>(ResourceIds.inputDialogContainer)
            val display = IfobsApplication.activity.getWindowManager().getDefaultDisplay()
            val width = display.getWidth()
            val portion = width / 3
            val dialogWidth = portion * 2
            dialogContainer.setLayoutParams(FrameLayout.LayoutParams(dialogWidth,
                    FrameLayout.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Stores the callback by permission group; a second registration for the same group replaces
     * the first.
     */
    fun registerPermissionCallback(permissionGroup: PermissionRequestType, callback: ResultCallback<Boolean>?) {
        IfobsApplication.activity.permissionCallbacks.put(permissionGroup, callback)
    }

    /**
     * Same dialog as buildDialogWithLink with no contact link.
     */
    @JvmStatic fun buildDialog(title: String?, text: String?, okText: String?, cancelText: String?, okIsDefault: Boolean,
                    context: Context, okCallback: ResultCallback<Boolean>?,
                    cancelCallback: ResultCallback<Boolean>?): Dialog {

        return buildDialogWithLink(title, text, okText, cancelText, okIsDefault, context, okCallback, cancelCallback, null)
    }

    /**
     * Builds an unshown QueuedDialog with title, text, optional clickable contact link, and
     * OK/Cancel buttons whose callbacks get the hidden checkbox state.
     */
    fun buildDialogWithLink(title: String?, text: String?, okText: String?, cancelText: String?, okIsDefault: Boolean,
                    context: Context, okCallback: ResultCallback<Boolean>?,
                    cancelCallback: ResultCallback<Boolean>?, contact: Contact?): Dialog {

        val dialog = QueuedDialog(context)
        // The window feature must be requested before setContentView, which happens below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent)

        // long button captions get a vertical button layout
        val need = (!NullUtils.isEmptyString(okText) && okText!!.length >= 10) ||
                (!NullUtils.isEmptyString(cancelText) && cancelText!!.length > 10)
        if (need) {
            dialog.setContentView(LayoutIds.dialog_vertical_buttons)

            val container = dialog.findViewById(ResourceIds.dialogButtonContainer) as LinearLayout
            // Cancel is added before OK, so Cancel sits above OK in the vertical container.
            container.addView(View.inflate(context, LayoutIds.dialog_vertical_button_cancel, null))
            container.addView(View.inflate(context, LayoutIds.dialog_vertical_button_ok, null))
        } else {
            dialog.setContentView(LayoutIds.dialog)
        }

        val dialogTitle = dialog.findViewById(ResourceIds.dialogTitle) as TextView
        if (title == null || title.isEmpty()) {
            dialogTitle.setText(StringIds.defaultDialogTitle)
        } else {
            dialogTitle.setText(title)
        }

        val dialogMsg = dialog.findViewById(ResourceIds.dialogText) as TextView

        // Null or empty text leaves the layout's message text.
        if (text != null && !text.isEmpty()) {
            dialogMsg.setText(text)
        }
        // The link covers the first occurrence of the contact's display text in the message; its
        // span receives clicks and is coloured blue.
        if (contact != null && hasClickableLink(contact, context)) {

            val myLink = SpannableString(text)
            val myLinkSpan = ClickableLinkSpan(contact, context)

            val linkText = contact.contactView
            val spanIndex = IntArray(2)
            val start = text!!.indexOf(linkText)
            val end = linkText.length + start
            spanIndex[0] = start
            spanIndex[1] = end

            myLink.setSpan(myLinkSpan, spanIndex[0], spanIndex[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            myLink.setSpan(ForegroundColorSpan(Color.BLUE), spanIndex[0], spanIndex[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            dialogMsg.text = myLink
            // LinkMovementMethod is needed for the clickable span to react to taps; a transparent
            // highlight hides the press colour.
            dialogMsg.movementMethod = LinkMovementMethod.getInstance()
            dialogMsg.setHighlightColor(Color.TRANSPARENT)
        }


        val ok = dialog.findViewById(ResourceIds.dialogOk) as Button
        val cancel = dialog.findViewById(ResourceIds.dialogCancel) as Button

        // okIsDefault hides Cancel, so the dialog has one button.
        if (okIsDefault) {
            cancel.setVisibility(View.GONE)
        } else {
            cancel.setVisibility(View.VISIBLE)
            dialog.setCancelable(false)
        }

        if (okText != null && !okText.isEmpty()) {
            ok.setText(okText)
        } else {
            ok.setText(context.getResources().getString(StringIds.ok))
        }

        if (cancelText != null && !cancelText.isEmpty()) {
            cancel.setText(cancelText)
        } else {
            cancel.setText(context.getResources().getString(StringIds.cancel))
        }

        // The checkbox is always hidden, but its checked state is still what both callbacks
        // receive.
        val hideCheckBox = dialog.findViewById(ResourceIds.dontShowAgain) as CheckBox
        hideCheckBox.setVisibility(View.GONE)

        ok.setOnClickListener(View.OnClickListener {
            if (okCallback != null) {
                okCallback.call(hideCheckBox.isChecked())
            }

            // Dismiss runs after the callback; for a queued dialog the detach hook then shows the
            // next one.
            dialog.dismiss()
        })

        cancel.setOnClickListener(View.OnClickListener {
            if (cancelCallback != null) {
                cancelCallback.call(hideCheckBox.isChecked())
            }

            dialog.dismiss()
        })

        // Non-cancelable whatever okIsDefault was, so the dialog closes only through its buttons.
        dialog.setCancelable(false)

        return dialog
    }

    /**
     * A non-empty AppConfig.formFactor wins; otherwise the screen diagonal decides. The answer is
     * cached, so later config changes are ignored.
     */
    @JvmStatic fun getDeviceType(): String? {
        if (deviceType == null) {
            val configured = AppConfig.formFactor

            if (configured == null || configured.isEmpty()) {
                deviceType = detectDeviceType()
            } else {
                deviceType = AppConfig.formFactor
            }
        }

        return deviceType
    }

    /**
     * Screen diagonal in inches from pixel size over densityDpi. Example: 1080x1920 at 480 dpi
     * gives 2.25 and 4 inches, diagonal about 4.59, compared with AppConfig.defaultZoom.
     */
    fun detectDeviceType(): String {
        val dm = DisplayMetrics()

        val windowManager = IfobsApplication.appContext.getSystemService(Context.WINDOW_SERVICE)
                as WindowManager
        val display = windowManager.getDefaultDisplay()
        display.getMetrics(dm)


        val x = Math.pow(dm.widthPixels / dm.densityDpi.toDouble(), 2.0)
        val y = Math.pow(dm.heightPixels / dm.densityDpi.toDouble(), 2.0)
        val screenInches = Math.sqrt(x + y)

        // Equal to the threshold counts as tablet.
        if (screenInches >= AppConfig.defaultZoom) { // size threshold for defining as tablet
            return "tablet"
        } else {
            return "phone"
        }
    }

    /**
     * A token that differs from the saved one leaves the buttons in place; a null token, or no
     * saved token, always clears. Example: shown with "A", hide with "B" returns, hide with "A"
     * clears.
     */
    @JvmStatic fun hideFloatingButtons(parent: ViewGroup, token: String?) {
        if (token != null && lastNumber != null && token != lastNumber) {
            return
        }

        parent.removeAllViews()
        parent.setVisibility(View.GONE)

        // Clearing the token lets the next hide with any token proceed.
        lastNumber = null
    }

    /**
     * Uses the view's window token; HIDE_NOT_ALWAYS leaves a keyboard opened explicitly by the
     * user.
     */
    @JvmStatic fun hideKeyboard(context: Context, view: View) {
        val inputService =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputService.hideSoftInputFromWindow(view.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Posts HideWaiterRunnable for the current activity onto its UI thread.
     */
    fun hideOnUiThread() {
        val activity = IfobsApplication.activity
        activity.runOnUiThread(HideWaiterRunnable(activity))
    }

    /**
     * Hides the panel that showPopupPanel and showContactPicker make visible.
     */
    @JvmStatic fun hideButtonPanel(context: Activity) {
        val buttonContainer = context.findViewById<View>(ResourceIds.buttonContainer)
        buttonContainer.setVisibility(View.GONE)
    }

    /**
     * Sets title, orientation and window flags of a dialog-style activity; the window features
     * must be requested before its content view is set.
     */
    fun setupDialogActivity(activity: Activity) {
        activity.setTitle(StringIds.bankName)

        val minZoom = AppConfig.defaultZoom

        val f = AppConfig.formFactor

        val tabletMode: Boolean

        // A non-empty configured form factor decides, compared ignoring case; otherwise the same
        // diagonal rule as detectDeviceType applies, uncached.
        if (f != null && !f!!.isEmpty()) {
            tabletMode = "tablet".equals(AppConfig.formFactor, ignoreCase = true)
        } else {
            val display = activity.getWindowManager().getDefaultDisplay()
            val dm = DisplayMetrics()
            display.getMetrics(dm)

            val x = Math.pow(dm.widthPixels / dm.densityDpi.toDouble(), 2.0)
            val y = Math.pow(dm.heightPixels / dm.densityDpi.toDouble(), 2.0)
            val screenInches = Math.sqrt(x + y)
            tabletMode = screenInches >= minZoom
        }

        // Tablets are locked to landscape and phones to portrait.
        if (tabletMode) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }

        // Positive only above GINGERBREAD_MR1 (API 10), so API 11 and up get an action bar; older
        // ones go full screen without a title.
        if (Build.VERSION.SDK_INT - Build.VERSION_CODES.GINGERBREAD_MR1 > 0) {
            activity.requestWindowFeature(Window.FEATURE_ACTION_BAR)
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // API 16 and up also get hardware acceleration.
        if (Build.VERSION.SDK_INT - 16 >= 0) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }
    }

    /**
     * True when either a front or a back camera feature is reported.
     */
    @JvmStatic fun hasCamera(): Boolean {
        val pm = IfobsApplication.appContext.getPackageManager()
        val hasFrontFacing = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
        val hasBackFacing = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        return (hasFrontFacing || hasBackFacing)
    }

    /**
     * Reads the panel's visibility in the current activity; INVISIBLE also counts as not shown.
     */
    fun isButtonPanelShown(): Boolean {
        val container = IfobsApplication.activity.findViewById<View>(ResourceIds.buttonContainer)
        return container.getVisibility() == View.VISIBLE
    }

    /**
     * Used from showInputDialog's posted runnable to raise the keyboard for the input field.
     */
    fun showKeyboardFor(context: Context, input: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The URL is opened by whatever app handles ACTION_VIEW, started from the current activity.
     */
    @JvmStatic fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        IfobsApplication.activity.startActivity(intent)
    }

    /**
     * Fills the button panel with one entry per contact plus a final Cancel entry under a null
     * key; an empty list changes nothing.
     */
    fun showContactPicker(contactList: List<Contact>, context: Activity) {
        if (!contactList.isEmpty()) {
            val contactPanelItems = LinkedHashMap<Contact?, String>()

            for (contact in contactList) {
                var title: String

                // keyed by the position of the contact's type constant
                when (contact.contactType.ordinal) {
                    // For these type positions the display text is passed through clearLink, for
                    // position 2 through clearPhoneNumber; other types show the raw text.
                    1 -> title = ContactUtils.clearLink(contact.contactView)

                    2 -> title = ContactUtils.clearPhoneNumber(contact.contactView)

                    5, 6, 7, 8 -> title = ContactUtils.clearLink(contact.contactView)

                    else -> title = contact.contactView
                }

                // Contacts are map keys, so two contacts that are equal keep one entry, with the
                // later title.
                contactPanelItems.put(contact, title)
            }
            // The null key is added last, so Cancel is always the bottom row.
            contactPanelItems.put(null, context.getResources().getString(StringIds.cancel))

            val buttonContainer = context.findViewById<View>(ResourceIds.buttonContainer)
            buttonContainer.setVisibility(View.VISIBLE)

            val buttonPanelTitle = context.findViewById(ResourceIds.buttonPanelHeader) as TextView
            buttonPanelTitle.setText(context.getResources().getString(StringIds.call))

            val buttonList = context.findViewById(ResourceIds.buttonList) as ListView

            val items = ArrayList<Map.Entry<Contact?, String>>()
            items.addAll(contactPanelItems.entries)

            val adapter = ContactsPopupAdapter(context, LayoutIds.popup_panel_item, items)

            buttonList.setAdapter(adapter)
            hideKeyboard(context, buttonContainer)
        }
    }

    /**
     * Login-change dialog shown through showDialog, without tablet widening.
     */
    @JvmStatic fun showChangeLoginDialog(context: Context?, callback: Callback<ShowChangeLoginDialogResult>?,
                              message: String,
                              login: String, first: Boolean) {
        showDialog(ChangeLoginDialog(context, callback, message, login, first))
    }

    @JvmStatic fun showChangePasswordDialog(request: ChangePasswordRequest, context: Context, callback: ResultCallback<ChangePasswordRequest>, cancelCallback: ResultCallback<Void>, first: Boolean) {
        // Dynamic requirements pick the second dialog class, which alone receives cancelCallback;
        // the other form gets no cancel callback.
        val dialog = if (request.isDynamicRequirements()) ChangePasswordDialog2(request, context, callback, cancelCallback, first) else ChangePasswordDialog(request, context, callback, first)
        applyTabletLayout(dialog)
        showDialog(dialog)
    }

    @JvmStatic fun showChangePinDialog(request: ChangePinDTO, context: Context, callback: ResultCallback<String>?) {
        val dialog = ChangePinDialog(request, context, callback)
        applyTabletLayout(dialog)
        showDialog(dialog)
    }

    /**
     * okIsDefault is false, so Cancel is visible; cancel taps just dismiss.
     */
    @JvmStatic fun showSimpleDialog(title: String?, text: String?, context: Context,
                         callback: ResultCallback<Boolean>?) {
        val dialog = buildDialog(title, text, null, null, false,
                context, callback, null)

        showDialog(dialog)
    }

    @JvmStatic fun showDialogWithButtons(title: String?, text: String?, ok: String?, cancel: String?, context: Context,
                              callback: ResultCallback<Boolean>?) {
        val dialog = buildDialog(title, text, ok, cancel, false,
                context, callback, null)

        showDialog(dialog)
    }

    /**
     * Same as showDialogWithButtons, but Cancel taps also call cancelCallback.
     */
    @JvmStatic fun showDialogWithCallbacks(title: String?, text: String?, ok: String?, cancel: String?, context: Context,
                                callback: ResultCallback<Boolean>?, cancelCallback: ResultCallback<Boolean>?) {
        val dialog = buildDialog(title, text, ok, cancel, false,
                context, callback, cancelCallback)

        showDialog(dialog)
    }

    /**
     * hideCancel is passed as okIsDefault, so true gives a single OK button.
     */
    fun showDialogWithFlag(title: String?, text: String?, ok: String?, cancel: String?, hideCancel: Boolean, context: Context,
                           callback: ResultCallback<Boolean>?, cancelCallback: ResultCallback<Boolean>?) {
        val dialog = buildDialog(title, text, ok, cancel, hideCancel,
                context, callback, cancelCallback)

        showDialog(dialog)
    }

    /**
     * Dialog that reports itself active, so enqueueDialog always queues it, and that runs its
     * dismiss action when its window detaches.
     */
    class QueuedDialog constructor(context: Context) : Dialog(context), ActionHandler2 {

        /**
         * Default action does nothing, so a dialog shown outside the queue detaches with no side
         * effect.
         */
        var dismissAction: DismissAction = DismissAction {}

        override fun setCallback(dismissAction: DismissAction) {
            this.dismissAction = dismissAction
        }

        /**
         * The action runs after the superclass has detached the window.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            dismissAction.call()
        }

        override fun isActive2(): Boolean {
            return true
        }
    }
}
