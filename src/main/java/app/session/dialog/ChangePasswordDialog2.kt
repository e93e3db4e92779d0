/*
 * A modal password-change dialog that takes its starting text and its rules from a
 * ChangePasswordRequest and reports the result through the two callbacks. onCreate must run before
 * anything else: it registers the dialog on the event bus, binds every lateinit view, and passes
 * the dialog itself to the text watchers, touch listeners and click listeners. validatePassword
 * checks one field against the request's rules, and each rule updates its own indicator icon
 * through updateIndicator. The registration made in onCreate is undone in dismiss, which both a
 * back press and a HideDialogsEvent reach.
 */
package app.session.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordLevel
import ua.com.cs.ifobs.mobile.core.utils.NullUtils
import ua.com.cs.ifobs.mobile.core.utils.Patterns
import app.core.DialogUtils
import app.event.HideDialogsEvent
import app.dialog.CustomDialog
import app.dialog.CharacterFilter
import app.session.ResultCallback
import app.ui.resources.DrawableIds
import app.ui.resources.LayoutIds
import app.ui.resources.ResourceIds
import app.ui.resources.StringIds
import support.strings.outline.builders.PrefixedStrings
import unnamed.ChangePasswordClickListener
import unnamed.PasswordVisibilityTouchListener

/**
 * A window in the DeviceDefault light button-bar theme. The request supplies the initial field
 * text, the password level, the length limits and labels. extendedCharsAllowed decides whether the
 * stricter BASIC character filter is added to the new and repeat password fields.
 */
open class ChangePasswordDialog2(request: ChangePasswordRequest, context: Context, val okCallback: ResultCallback<ChangePasswordRequest>, private val cancelCallback: ResultCallback<Void>, private val extendedCharsAllowed: Boolean) : Dialog(context, android.R.style.DeviceDefault_Light_ButtonBar) {
    /**
     * Copied from request.needCurrentPass() in onCreate. It decides whether the current-password
     * row stays visible and which field onBackPressed hides the keyboard from.
     */
    var currentPassRequired: Boolean = false
    val request: ChangePasswordRequest = request
    lateinit var currentPassword: TextInputEditText
    lateinit var newPassword: TextInputEditText
    lateinit var repeatPassword: TextInputEditText
    /**
     * Filled once in onCreate from the password level. MEDIUM adds three patterns (upper case,
     * lower case, digit), HIGH adds those three plus a non-word character, and a null or
     * no-validation level adds none.
     */
    val requiredPatterns = ArrayList<String>()
    lateinit var upLettersIndicator: ImageView
    lateinit var lowLettersIndicator: ImageView
    lateinit var numbersIndicator: ImageView
    lateinit var specialIndicator: ImageView
    lateinit var lengthFromIndicator: ImageView
    lateinit var equalsPasswordsIndicator: ImageView
    lateinit var currentPasswordLayout: TextInputLayout
    lateinit var newPasswordLayout: TextInputLayout
    lateinit var repeatPasswordLayout: TextInputLayout
    lateinit var otpCodeLayout: TextInputLayout
    lateinit var otpCode: TextInputEditText
    lateinit var otpCodeContainer: View

    /**
     * Taken from the application component in onCreate, so it stays unset until onCreate has run.
     */
    private lateinit var eventBus: EventBus


    /**
     * Android needs requestWindowFeature to be called before any content is set, so the title is
     * removed before setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = IfobsApplication.getInstance().appComponent()
        eventBus = appComponent.eventBusProvider.get()
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.change_password_dialog_ext)
        // Because the dialog is not cancelable, touching outside it does not close it. Back
        // presses go through the overridden onBackPressed.
        setCancelable(false)
        super.onCreate(savedInstanceState)

        when (request.passwordLevel) {
            null, PasswordLevel.PASSWORD_NO_VALIDATION -> {
                //do nothing
            }
            PasswordLevel.PASSWORD_MEDIUM_SECURITY -> {
                requiredPatterns.add(".*[A-Z]+.*")
                requiredPatterns.add(".*[a-z]+.*")
                requiredPatterns.add(".*\\d+.*")
            }
            PasswordLevel.PASSWORD_HIGH_SECURITY -> {
                requiredPatterns.add(".*[A-Z]+.*")
                requiredPatterns.add(".*[a-z]+.*")
                requiredPatterns.add(".*\\d+.*")
                requiredPatterns.add(".*\\W+.*")
            }
            else -> {}
        }

        // This registration is matched by the unregister in dismiss. Without it, onHideDialogs
        // would never be delivered.
        eventBus.register(this)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // When this is false, the current-password container is set to GONE below. Its field is
        // still bound, masked and given a watcher.
        currentPassRequired = request.needCurrentPass()
        currentPassword = findViewById(ResourceIds.current_password) as TextInputEditText
        newPassword = findViewById(ResourceIds.new_password) as TextInputEditText
        otpCode = findViewById(ResourceIds.otp_code) as TextInputEditText
        otpCodeContainer = findViewById(ResourceIds.otp_code_container) as View
        repeatPassword = findViewById(ResourceIds.repeat_password) as TextInputEditText
        upLettersIndicator = findViewById(ResourceIds.up_letters_indicator) as ImageView
        lowLettersIndicator = findViewById(ResourceIds.low_letters_indicator) as ImageView
        numbersIndicator = findViewById(ResourceIds.numbers_indicator) as ImageView
        specialIndicator = findViewById(ResourceIds.special_indicator) as ImageView
        newPasswordLayout = findViewById(ResourceIds.tilNewPassword) as TextInputLayout
        repeatPasswordLayout = findViewById(ResourceIds.tilRepeatPassword) as TextInputLayout
        currentPasswordLayout = findViewById(ResourceIds.tilCurrentPassword) as TextInputLayout
        otpCodeLayout = findViewById(ResourceIds.tilOtpCode) as TextInputLayout
        lengthFromIndicator = findViewById(ResourceIds.length_from_indicator) as ImageView
        equalsPasswordsIndicator = findViewById(ResourceIds.equals_passwords_indicator) as ImageView

        if (currentPassRequired) {
            currentPassword.setText(request.currentPassword ?: "")
        } else {
            findViewById<View>(ResourceIds.current_password_container).setVisibility(View.GONE)
        }
        newPassword.setText(request.newPassword ?: "")
        repeatPassword.setText(request.repeatPassword ?: "")
        // This masks the text. toggleVisibility ACTION_UP and ACTION_CANCEL restore this same combination.
        newPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // The current and repeat fields get the same masked type as the new-password field, so all
        // three start hidden.
        currentPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        repeatPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // Each watcher gets the dialog itself, so it can reach the public fields and the
        // validation methods.
        newPassword.addTextChangedListener(NewPasswordWatcher(this))
        repeatPassword.addTextChangedListener(RepeatPasswordWatcher(this))
        currentPassword.addTextChangedListener(CurrentPasswordWatcher(this))
        otpCode.addTextChangedListener(OtpCodeWatcher(this))

        (findViewById(ResourceIds.length_from_text) as TextView).setText(
            context.getString(StringIds.length_from, request.minPasswordLength, request.maxPasswordLength)
        )
        (findViewById(ResourceIds.equals_passwords_text) as TextView).text =
        context.resources.getString(StringIds.match_passwords_message, context.getString(StringIds.match))

        // The rule rows are shown only when complex rules are on. For example, MEDIUM shows the
        // digit, upper and lower rows and hides the special row, while a null level hides all
        // four. When the flag is off, the rows keep whatever visibility the layout gives them.
        if (request.isComplexPasswRules) {
            (findViewById(ResourceIds.numbers_container) as View).visibility =
                    if (request.passwordLevel !== PasswordLevel.PASSWORD_HIGH_SECURITY && request.passwordLevel !== PasswordLevel.PASSWORD_MEDIUM_SECURITY)
                        View.GONE
                    else
                        View.VISIBLE
            (findViewById(ResourceIds.up_letters_container) as View).visibility =
                    if (request.passwordLevel !== PasswordLevel.PASSWORD_HIGH_SECURITY && request.passwordLevel !== PasswordLevel.PASSWORD_MEDIUM_SECURITY)
                        View.GONE
                    else
                        View.VISIBLE
            (findViewById(ResourceIds.low_letters_container) as View).visibility =
                    if (request.passwordLevel !== PasswordLevel.PASSWORD_HIGH_SECURITY && request.passwordLevel !== PasswordLevel.PASSWORD_MEDIUM_SECURITY)
                        View.GONE
                    else
                        View.VISIBLE
            (findViewById(ResourceIds.special_container) as View).visibility = if (request.passwordLevel !== PasswordLevel.PASSWORD_HIGH_SECURITY) View.GONE else View.VISIBLE
        }

        findViewById<View>(ResourceIds.infoIcon).setOnClickListener(SpecialCharsClickListener(this))

        val userLabel = findViewById(ResourceIds.userLabel) as TextView
        // When there is no login, the user line is removed entirely instead of showing an empty
        // string.
        if (NullUtils.isNotEmpty(request.login)) {
            userLabel.text = context.resources.getString(StringIds.change_the_password_user, request.login)
        } else {
            userLabel.visibility = View.GONE
        }

        // The OTP container's visibility depends only on the request. Its watcher is attached
        // whether or not the container is shown.
        otpCodeContainer.visibility = if (request.isRequireOtp) View.VISIBLE else View.GONE

        // The header keeps the layout's own text unless the request supplies a non-empty label.
        if (NullUtils.isNotEmpty(request.getHeaderLabel())) {
            (findViewById(ResourceIds.headerLabel) as TextView).text = request.getHeaderLabel()
        }

        // Android runs input filters in order, and each one receives the output of the one before.
        // So when BASIC is added, the text has to get through COMMON and then BASIC.
        val filters = mutableListOf<InputFilter>(CharacterFilter(InputCharsets.COMMON))
        // without extended characters the input is limited to the basic set
        if (!extendedCharsAllowed) {
            filters.add(CharacterFilter(InputCharsets.BASIC))
        }
        // Only the new and repeat fields get the filters here. Each toTypedArray call builds a
        // separate array for each field and listener.
        newPassword.setFilters(filters.toTypedArray())
        repeatPassword.setFilters(filters.toTypedArray())

        (findViewById(ResourceIds.current_password_input_visibility_switcher) as ImageView).setOnTouchListener(
            PasswordVisibilityTouchListener(
                0,
                this,
                findViewById(ResourceIds.current_password_input_visibility_switcher) as ImageView,
                filters.toTypedArray()
            )
        )
        (findViewById(ResourceIds.password_input_visibility_switcher) as ImageView).setOnTouchListener(
            PasswordVisibilityTouchListener(
                1,
                this,
                findViewById(ResourceIds.password_input_visibility_switcher) as ImageView,
                filters.toTypedArray()
            )
        )
        (findViewById(ResourceIds.password_confirm_input_visibility_switcher) as ImageView).setOnTouchListener(
            PasswordVisibilityTouchListener(
                2,
                this,
                findViewById(ResourceIds.password_confirm_input_visibility_switcher) as ImageView,
                filters.toTypedArray()
            )
        )

        // The confirm action is a Button and the back action is an ImageButton. Both hand the
        // dialog to ChangePasswordClickListener, told apart only by the index 0 or 1.
        val okBtn = findViewById(ResourceIds.savePasswordButton) as Button
        val cancelBtn = findViewById(ResourceIds.backButton) as ImageButton
        val btnLabel = request.buttonLabel
        // An empty or null buttonLabel falls back to the save string.
        okBtn.text = if (TextUtils.isEmpty(btnLabel)) context.resources.getString(StringIds.save) else request.buttonLabel
        okBtn.setOnClickListener(ChangePasswordClickListener(0, this))
        cancelBtn.setOnClickListener(ChangePasswordClickListener(1, this))
    }


    /**
     * The cancel callback gets null because its type is Void. The keyboard is hidden from
     * whichever field is visible, because the current-password row is gone when it is not
     * required. dismiss comes last, and it also unregisters from the bus.
     */
    override fun onBackPressed() {
        cancelCallback.call(null)
        if (currentPassRequired) {
            DialogUtils.hideKeyboard(context, currentPassword)
        } else {
            DialogUtils.hideKeyboard(context, newPassword)
        }
        dismiss()
    }

    /**
     * Runs on the main thread, so dismiss touches the window from the UI thread. The isShowing
     * check means a dialog that is not on screen is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideDialogs(event: HideDialogsEvent) {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Unregistering here covers every exit path (back press, bus event, or an outside call), so
     * the bus never keeps a reference to a dismissed dialog.
     */
    override fun dismiss() {
        eventBus.unregister(this)
        super.dismiss()
    }

    /**
     * Kotlin's Boolean `and` is a plain function call and does not short-circuit, and the length
     * check runs before the final &&. So every indicator refreshes on each call. Example: HIGH
     * with complex rules and the text "abc1" fails the special and upper-case rules, passes lower
     * case and digit, and returns false whatever the length result is.
     */
    fun validatePassword(view: TextInputEditText, request: ChangePasswordRequest): Boolean {
        var isComplexRulesValid = true
        val viewText = view.text!!.toString()
        if (request.isComplexPasswRules) {
            if (request.passwordLevel === PasswordLevel.PASSWORD_HIGH_SECURITY) {
                isComplexRulesValid = updateIndicator(viewText, ".*\\W+.*", specialIndicator)
            }

            if (request.passwordLevel === PasswordLevel.PASSWORD_HIGH_SECURITY || request.passwordLevel === PasswordLevel.PASSWORD_MEDIUM_SECURITY) {
                isComplexRulesValid = isComplexRulesValid and updateIndicator(viewText, ".*[A-Z]+.*", upLettersIndicator)
                isComplexRulesValid = isComplexRulesValid and updateIndicator(viewText, ".*[a-z]+.*", lowLettersIndicator)
                isComplexRulesValid = isComplexRulesValid and updateIndicator(viewText, ".*\\d+.*", numbersIndicator)
            }
        }

        // Both length limits are force-unwrapped, so a request without min or max length throws
        // here. The length pattern itself comes from Patterns.inRange.
        val pattern = Patterns.inRange(request.minPasswordLength!!, request.maxPasswordLength!!)
        val updated = updateIndicator(viewText, pattern, lengthFromIndicator)
        return isComplexRulesValid && updated
    }

    /**
     * An empty repeat field hides the indicator rather than marking it wrong. The comparison is
     * exact and case-sensitive, so "Abc1" against "abc1" shows the incorrect icon.
     */
    open fun updatePasswordMatch(repeatPassword: TextInputEditText, newPassword: TextInputEditText) {
        if (repeatPassword.text == null || repeatPassword.text!!.isEmpty()) {
            equalsPasswordsIndicator.visibility = View.INVISIBLE
            return
        }
        equalsPasswordsIndicator.visibility = View.VISIBLE
        val valid = repeatPassword.text.toString() == newPassword.text.toString()
        if (valid) {
            equalsPasswordsIndicator.setImageResource(DrawableIds.correct)
        } else {
            equalsPasswordsIndicator.setImageResource(DrawableIds.incorrect)
        }
    }

    /**
     * Gives each indicator one of three states. A match shows the correct icon and returns true.
     * Non-empty text that does not match shows the incorrect icon. Empty text that does not match
     * hides the icon. Both non-matching cases return false.
     */
    fun updateIndicator(viewText: String, pattern: String, indicator: ImageView): Boolean {
        if (PrefixedStrings.matches(pattern, viewText)) {
            indicator.setImageResource(DrawableIds.correct)
            indicator.visibility = View.VISIBLE
            return true
        }
        val valid = viewText.isNotEmpty()
        if (valid) {
            indicator.setImageResource(DrawableIds.incorrect)
            indicator.visibility = View.VISIBLE
        } else {
            indicator.visibility = View.INVISIBLE
        }

        return false
    }

    companion object {
        @JvmStatic
        fun toggleVisibility(dialog: ChangePasswordDialog2, editText: TextInputEditText, button: ImageView,  filters: Array<android.text.InputFilter>, action: Int) {
            editText.setFilters(arrayOf<InputFilter>())
            if (action == MotionEvent.ACTION_DOWN) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                editText.setSelection(editText.text?.length ?: 0)
                button.setImageResource(DrawableIds.hide_input)
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                editText.setSelection(editText.text?.length ?: 0)
                button.setImageResource(DrawableIds.show_input)
            }
            editText.setFilters(filters)
        }
    }

    /**
     * The elvis check turns a null context into an IllegalStateException instead of a later
     * failure. The error is shown as a separate CustomDialog with the error title and the given
     * message, on top of this dialog.
     */
    fun showError(message: String) {
        val context = context ?: throw IllegalStateException("illegal state of context: $context")
        CustomDialog(context.getString(StringIds.error),
            message,
            null,
            null,
            true,
            false,
            context,
            null,
            null,
            null,
            emptyList(),
            null,
            false,
            true,
            null).show()
    }
}
