/*
 * Modal dialog for entering a six-character code. OK is enabled only while the field holds exactly
 * six characters; it passes the text to its callback and closes. Cancel runs its callback and
 * closes. Resend runs its callback but leaves the dialog open.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.core.AppViewIds
import app.core.LayoutRes2
import app.core.ResStyle
import app.text.watcher.TextChangeListener

public class LookupCodeDialog(
    context: Context, okCallback: (String) -> Unit,
    cancelCallback: () -> Unit,
    resendCallback: () -> Unit
) : Dialog(context, ResStyle.InputDialogTheme) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutRes2.dialog_lookup_code_input)

        val inputText = findViewById<EditText>(AppViewIds.inputDialogText)
        val okButton = findViewById<Button>(AppViewIds.dialogOk)
        val cancelButton = findViewById<Button>(AppViewIds.dialogCancel)
        val resendButton = findViewById<ImageView>(AppViewIds.resendCodeButton)
        // OK starts disabled because the listener runs only after the first text change.
        okButton.isEnabled = false

        inputText.addTextChangedListener(TextChangeListener {
            okButton.isEnabled = inputText.text.toString().length == 6
        })

        okButton.setOnClickListener {
            okCallback(inputText.text.toString())
            dismiss()
        }

        cancelButton.setOnClickListener {
            cancelCallback()
            dismiss()
        }

        resendButton.setOnClickListener {
            resendCallback()
        }

        // The back key and outside taps are ignored, so a button has to close the dialog.
        setCancelable(false)
    }
}
