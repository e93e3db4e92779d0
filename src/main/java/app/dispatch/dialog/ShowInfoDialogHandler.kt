/*
 * Handles the info-dialog action by posting showInfoDialog onto the current activity's UI thread
 * and returning null at once. showInfoDialog first builds an optional phone Contact from the
 * request's contact data. It then passes everything to DialogUtils.showOrQueueDialog and wires the
 * two dialog listeners to the callback's onSuccess and onFailure.
 */
package app.dispatch.dialog

import android.app.Activity
import android.content.Context
import app.contact.Contact
import app.core.DialogUtils
import app.dispatch.AbstractActionHandler
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowInfoDialogRequest
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowInfoDialogAction
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class ShowInfoDialogHandler : AbstractActionHandler<ShowInfoDialogAction>(ShowInfoDialogAction::class.java) {
    /**
     * Read only when the request does not ask for the main activity. In that case it must already
     * be set, or the !! throws NullPointerException.
     */
    @JvmField var contextProvider: Provider<Context>? = null

    override fun execute(action: ShowInfoDialogAction, context: ExecutionContext?, callback: Callback<Any?>?): Result? {
        val request = action.request
        val currentActivity = IfobsApplication.currentActivity

        // With no current activity, nothing is shown and the callback is never called.
        currentActivity?.runOnUiThread { showInfoDialog(request, currentActivity, callback) }

        // The outcome reaches the caller only through the callback, never through this return
        // value.
        return null
    }

    fun showInfoDialog(request: ShowInfoDialogRequest, activity: Activity, callback: Callback<Any?>?) {
        var contact: Contact? = null

        val contactData = request.contact

        if (contactData != null) {
            // With type fixed to PHONE_NUMBER, the check below always passes. Only EMAIL would
            // test the number's format.
            val type = Contact.ContactType.PHONE_NUMBER

            val number = contactData.phoneNumber
            var name = contactData.contactName

            // Contact data without a phone number is rejected. The throw happens on the UI thread,
            // not in execute.
            if (number == null) {
                throw IllegalArgumentException("Please call setData(*)")
            }

            // If the name is missing, the number is used instead, so a contact with only a number
            // shows that number as its name.
            if (name == null) {
                name = number
            }

            val validPhone = when (type) {
                Contact.ContactType.WHATSAPP,
                Contact.ContactType.FACEBOOK,
                Contact.ContactType.TELEGRAM,
                Contact.ContactType.VIBER,
                Contact.ContactType.SKYPE_LOGIN,
                Contact.ContactType.PHONE_NUMBER -> true
                Contact.ContactType.EMAIL -> ContactUtils.isEmail(number)
                else -> false
            }

            if (!validPhone) {
                throw IllegalArgumentException("")
            }

            // The fourth Contact argument is always an empty string here.
            contact = Contact(type, number, name, "")
        }

        // A null contact means the dialog is shown without contact data.
        DialogUtils.showOrQueueDialog(
                request.title,
                request.text,

                request.okText,
                request.cancelText,

                request.isAlert,
                request.isNeedHideWhenUserChanged,

                if (request.showInMainActivity()) {
                    activity
                } else {
                    contextProvider!!.get()
                },

                { _ ->
                    if (callback != null) {
                        // Both listeners do nothing when the callback is null. Either way, no
                        // value is passed to the callback.
                        callback.onSuccess(null)
                    }
                },

                { _ ->
                    if (callback != null) {
                        callback.onFailure(null)
                    }
                },

                contact,
                request.isInOrder
        )
    }
}
