/*
 * Shows PhoneAsLoginDialog. When the dialog hands back a phone, it opens that phone as a
 * phone-number contact, using the phone for both the number and the name.
 */
package app.dispatch.dialog

import android.app.Activity
import app.contact.Contact
import app.dialog.PhoneAsLoginDialog
import app.util.openContact

class ShowPhoneDialogTask(private val activity: Activity) : Runnable {
    override fun run() {
        PhoneAsLoginDialog(activity, { phone ->
            val type = Contact.ContactType.PHONE_NUMBER
            val number = phone
            val name = phone

            // A null phone throws IllegalArgumentException from inside the dialog's listener.
            if (number == null) {
                throw IllegalArgumentException("Please call setData(*)")
            }

            openContact(Contact(type, number, name, ""), activity)
        }).show()
    }
}
