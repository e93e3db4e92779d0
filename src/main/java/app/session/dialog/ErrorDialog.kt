/*
 * Shows an error as a plain, untitled dialog with a transparent background, built entirely in the
 * constructor. The user's choice goes back through the callback as a ShowErrorMessageResult: false
 * for cancel and true for requesting a call back. Up to two optional buttons are shown. One
 * requests a call back, and the other is a call-bank button that opens the recipient as a phone
 * contact when the device can handle it.
 */
package app.session.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import app.contact.Contact
import app.ui.resources.LayoutIds
import app.ui.resources.ResourceIds
import app.ui.resources.StringIds
import app.util.isContactActionAvailable as canOpenContact
import app.util.openContact
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ErrorMessage
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowErrorMessageResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

/**
 * Диалоговое окно для отображения экрана ошибок
 */
open class ErrorDialog(
    /**
     * Объект с текстом ошибки
     */
    message: ErrorMessage,
    /**
     * Номер телефона для кнопки звонка в банк
     */
    recipient: String?,
    /**
     * Показывать ли кнопку запроса обратного звонка
     */
    needCallBack: Boolean,
    /**
     * Контекст, из которого вызывается новое окно
     */
    context: Context,
    /**
     * Обработчик результата
     */
    callback: Callback<ShowErrorMessageResult>
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LayoutIds.dialog_error)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogTitle = findViewById<TextView>(ResourceIds.dialogTitle)
        val dialogText = findViewById<TextView>(ResourceIds.dialogText)
        val requestCallBackButton = findViewById<Button>(ResourceIds.dialogRequestCallBack)
        val callBankButton = findViewById<Button>(ResourceIds.dialogCallTheBank)
        val cancelButton = findViewById<Button>(ResourceIds.dialogCancel)
        val title = message.title
        // A null or empty title falls back to the default title string, so the header is never
        // blank.
        if (title == null || title.isEmpty()) {
            dialogTitle.setText(StringIds.defaultDialogTitle)
        } else {
            dialogTitle.text = title
        }
        dialogText.text = message.message
        // Cancel reports the result before it dismisses the dialog.
        cancelButton.setOnClickListener {
            callback.onSuccess(ShowErrorMessageResult(false))
            dismiss()
        }
        // This button does the reverse of cancel: it dismisses first and then reports true.
        requestCallBackButton.setOnClickListener {
            dismiss()
            callback.onSuccess(ShowErrorMessageResult(true))
        }

        // The call-back button shows only when the caller asks for it and the message also allows
        // it. If either flag is false, the button is GONE.
        requestCallBackButton.visibility = if (needCallBack && message.isShowCallback) {
            View.VISIBLE
        } else {
            View.GONE
        }

        /**
         * Контактные данные
         */
        val contact: Contact? = if (recipient != null) {
            // The recipient is always treated as a phone number.
            val contactType = Contact.ContactType.PHONE_NUMBER
            // Проверка допустимости контакта для его типа
            val isValid = when (contactType.ordinal) {
                // The branch taken depends on the ordinal of PHONE_NUMBER. If the ordinal is not
                // listed, or it is 4 and ContactUtils.isEmail rejects the recipient, the
                // constructor throws IllegalArgumentException and no dialog is created.
                1, 2, 3, 5, 6, 7, 8 -> true
                4 -> ContactUtils.isEmail(recipient)
                else -> false
            }
            if (!isValid) {
                throw IllegalArgumentException("")
            }
            Contact(contactType, recipient, recipient, "")
        } else {
            null
        }

        // The call-bank button shows only when a contact was built and canOpenContact confirms
        // that the device can act on it. Otherwise it is hidden, so a null recipient never shows
        // the button.
        if (recipient != null && contact != null && canOpenContact(contact, context)) {
            callBankButton.visibility = View.VISIBLE
            callBankButton.setOnClickListener { openContact(contact, context) }
        } else {
            callBankButton.visibility = View.GONE
        }
    }
}
