package ua.com.cs.ifobs.mobile.android.application.common.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.core.DialogUtils
import app.ui.resources.StringIds

/*
 * Small view builders shared by the fragment dialogs of this package, which lay their views out in
 * code.
 */

internal fun verticalLayout(context: Context, vararg children: View): LinearLayout =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        children.forEach { addView(it) }
    }

internal fun textView(context: Context, textRes: Int = 0): TextView =
    TextView(context).apply { if (textRes != 0) setText(textRes) }

internal fun button(context: Context, textRes: Int, onClick: () -> Unit): Button =
    Button(context).apply {
        setText(textRes)
        setOnClickListener { onClick() }
    }

internal fun passwordInput(context: Context, hintRes: Int, onChanged: ((String) -> Unit)? = null): EditText =
    EditText(context).apply {
        setHint(hintRes)
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        if (onChanged != null) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onChanged(s?.toString() ?: "")
                }
            })
        }
    }

/** Asks for one line of text (a password or a code); cancel or back calls [onCancel]. */
internal fun askText(context: Context, title: String, hint: String?, password: Boolean,
                     onEntered: (String) -> Unit, onCancel: () -> Unit = {}) {
    val input = EditText(context).apply {
        this.hint = hint
        inputType = if (password) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        else InputType.TYPE_CLASS_NUMBER
    }
    AlertDialog.Builder(context)
        .setTitle(title)
        .setView(input)
        .setPositiveButton(StringIds.ok) { _, _ ->
            val text = input.text.toString()
            if (text.isEmpty()) onCancel() else onEntered(text)
        }
        .setNegativeButton(StringIds.cancel) { _, _ -> onCancel() }
        .setOnCancelListener { onCancel() }
        .show()
}

/** Tells the user something in the app's standard dialog. */
internal fun showMessage(context: Context, textRes: Int) {
    DialogUtils.showSimpleDialog(null, context.getString(textRes), context, null)
}
