/*
 * Non-cancelable info dialog whose message embeds a phone number from resources as a clickable,
 * un-underlined span. Tapping the number passes it to the callback, while OK only dismisses. The
 * window feature is requested in the constructor and the layout is inflated in onCreate, so the
 * views exist only once the dialog has been created.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.core.AppViewIds
import app.core.LayoutRes2
import app.core.ResStyle
import app.core.ResourceIds

public class PhoneAsLoginDialog(context: Context, callBank: (String) -> Unit) :
    Dialog(context, ResStyle.CustomDialogTheme) {
    private val callback: (String) -> Unit

    init {
        this.callback = callBank
        // This has to run before setContentView in onCreate, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes2.phone_as_login_info_dialog)
        setCancelable(false)

        // Title
        val dialogTitle = findViewById<TextView>(AppViewIds.dialogTitle)
        dialogTitle.text = context.getString(ResourceIds.phoneAsLoginTitle)

        // OK button
        val okButton = findViewById<Button>(AppViewIds.dialogOk)
        okButton.setOnClickListener { dismiss() }

        // Dialog text
        val phone = context.getString(ResourceIds.phoneAsLoginPhone)
        val stringText = context.getString(ResourceIds.phoneAsLoginText, phone)
        // The phone string must appear in the formatted text. Otherwise indexOf returns -1 and the
        // span range becomes invalid.
        val phoneStart = stringText.indexOf(phone)
        val phoneEnd = phoneStart + phone.length
        val clickable = object : ClickableSpan() {
            override fun onClick(textView: View) {
                callback(phone)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // This keeps the link styling from the superclass but removes the underline.
                ds.isUnderlineText = false
            }
        }
        val spannable = SpannableString(stringText)
        spannable.setSpan(clickable, phoneStart, phoneEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(AppViewIds.dialogText).text = spannable
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        findViewById<TextView>(AppViewIds.dialogText).movementMethod = LinkMovementMethod.getInstance()
    }

}
