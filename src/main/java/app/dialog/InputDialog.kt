/*
 * Modal single-field input dialog, set up entirely in its constructor. It inflates the layout,
 * applies length and allowed-character filters, and maps the given input type to Android keyboard
 * flags. OK is wired to an InputConfirmListener and Cancel to a DismissClickListener. The title,
 * hint and button labels fall back to resource or layout defaults when they are absent. The back
 * key and outside taps cannot dismiss it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppViewIds
import app.core.LayoutRes2
import app.core.ResDimen
import app.core.ResStyle
import app.core.ResourceIds
import ua.com.cs.ifobs.mobile.core.model.enums.InputType
import android.text.InputType as AndroidInputType

public class InputDialog(
    context: Context,
    title: String?,
    text: String?,
    hint: String?,
    type: InputType?,
    maxLength: Int,
    @JvmField val extraFlags: Int,
    allowAllSymbols: Boolean,
    confirmFlag: Boolean,
    okText: String?,
    onOk: (String) -> Unit,
    cancelText: String?,
    onCancel: () -> Unit,
    inputDialogMessage: String?
) : Dialog(context, ResStyle.InputDialogTheme) {
    @JvmField
    val inputText: EditText

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window feature must be requested before setContentView, and setContentView must run
        // before every findViewById below.
        setContentView(LayoutRes2.dialog_input)

        // Title
        val dialogTitle = findViewById<TextView>(AppViewIds.dialogTitle)
        if (!title.isNullOrEmpty()) {
            dialogTitle.text = title
        } else {
            dialogTitle.setText(ResourceIds.defaultDialogTitle)
        }

        // Input text
        inputText = findViewById(AppViewIds.inputDialogText)

        val filters: MutableList<InputFilter> = ArrayList()
        // A maxLength of 0 means no length limit.
        if (maxLength != 0) {
            filters.add(InputFilter.LengthFilter(maxLength))
        }

        if (!allowAllSymbols) {
            // The allowed set is the text of two string resources joined together, then wrapped in
            // brackets as a single character class.
            val validSymbols = context.getString(ResourceIds.validInputSymbols) +
                context.getString(ResourceIds.specialInputSymbols)
            val symbolsPattern = "[$validSymbols]"
            filters.add(CharacterFilter(CharacterPatternPredicate(symbolsPattern)))
        }

        // This replaces any filters set in the layout; the length filter runs before the character
        // filter.
        inputText.filters = filters.toTypedArray()
        inputText.setText(text ?: "")

        val okButton = findViewById<Button>(AppViewIds.dialogOk)
        val cancelButton = findViewById<Button>(AppViewIds.dialogCancel)
        if (!okText.isNullOrEmpty()) okButton.text = okText
        if (!cancelText.isNullOrEmpty()) cancelButton.text = cancelText

        okButton.setOnClickListener(InputConfirmListener(this, context, onOk, confirmFlag))

        // An OK label longer than 10 characters stacks the buttons vertically and drops the
        // panel's top padding. It also makes OK taller by the margin dimension, which is done in
        // post because the height is still 0 before layout.
        if (okButton.text.length > 10) {
            val container = findViewById<LinearLayout>(AppViewIds.dialog_button_panel_root)
            container.setPadding(
                container.paddingLeft, 0,
                container.paddingRight, container.paddingBottom
            )
            container.orientation = LinearLayout.VERTICAL
            val res = context.resources
            // If resources are null, the margin is 0.
            val dialogButtonMargin = res?.getDimension(ResDimen.dialogButtonMargin)?.toInt() ?: 0
            okButton.post { okButton.setHeight(okButton.height + dialogButtonMargin) }
        }

        // Input type, chosen by the position of the constant in InputType
        type?.let {
            // The mapping depends on the order of the constants in InputType, so reordering them
            // changes the keyboard. Ordinals above 5 keep the layout's own input type.
            when (it.ordinal) {
                0 ->
                    inputText.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                1 ->
                    inputText.inputType = AndroidInputType.TYPE_CLASS_TEXT
                2 ->
                    inputText.inputType = AndroidInputType.TYPE_CLASS_NUMBER
                3 ->
                    inputText.inputType = AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD
                4 -> {
                    inputText.inputType = AndroidInputType.TYPE_CLASS_TEXT
                    // multi-line text input
                    inputText.setSingleLine(false)
                    inputText.setMaxLines(8)
                    inputText.isVerticalScrollBarEnabled = true
                }
                5 ->
                    inputText.inputType = AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_VARIATION_PASSWORD
            }
        }

        // Dialog hint
        if (hint != null) {
            inputText.hint = hint
        } else {
            inputText.hint = ""
        }

        // Dialog message
        inputDialogMessage?.let {
            // The message view is shown only when a message is given; otherwise it keeps the
            // visibility set in the layout.
            findViewById<TextView>(AppViewIds.inputDialogMessage).visibility = View.VISIBLE
            findViewById<TextView>(AppViewIds.inputDialogMessage).text = it
        }

        cancelButton.setOnClickListener(DismissClickListener(this, onCancel))
        setCancelable(false)
    }

}
