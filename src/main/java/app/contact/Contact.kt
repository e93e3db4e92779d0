/*
 * Models a serializable contact entry made of a type, a raw value, display text and an id. The
 * address property turns the display text into a usable target according to the type, cleaning
 * links and phone numbers through ContactUtils. Contacts are either constructed directly or
 * through ContactBuilder. The builder requires a value, falls back to that value for the display
 * text, and rejects types it does not accept.
 */
package app.contact

import java.io.Serializable
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils

@Suppress("MemberVisibilityCanPrivate")
open class Contact(
    var contactType: ContactType,
    val contact: String,
    var contactView: String,
    val contactId: String
) : Serializable {

    /**
     * Computed on every read from the current contactType and contactView, both of which are var,
     * so it follows any later change to either.
     */
    val address: String
        get() = when (contactType) {
            ContactType.BANK_URL,
            ContactType.FACEBOOK,
            ContactType.VIBER,
            ContactType.TELEGRAM,
            ContactType.WHATSAPP -> ContactUtils.clearLink(contactView)
            ContactType.PHONE_NUMBER -> ContactUtils.clearPhoneNumber(contactView)
            else -> contactView
        }


    enum class ContactType(val prefix: String) {
        CALLBACK(""),
        BANK_URL("https://"),
        PHONE_NUMBER("tel:"),
        SKYPE_LOGIN(""),
        EMAIL("mailto:"),
        VIBER(""),
        TELEGRAM(""),
        WHATSAPP(""),
        FACEBOOK("");
    }


    class ContactBuilder(private val contactType: ContactType) {

        private var contact: String? = null

        private var contactView: String? = null

        private var contactId = ""

        fun setContact(contact: String): ContactBuilder {
            this.contact = contact
            return this
        }

        fun setContactView(contactView: String): ContactBuilder {
            this.contactView = contactView
            return this
        }

        fun build(): Contact {
            // The value is mandatory and the display text optional, so setContact("x") alone
            // yields a contact whose value and view are both "x".
            val validContact = contact ?: throw IllegalArgumentException("Please call setData(*)")
            val validContactView = contactView?: validContact

            // CALLBACK falls to the else branch, so building one here always throws; EMAIL is the
            // only type whose value is checked.
            val contactIsValid = when (contactType) {
                ContactType.BANK_URL,
                ContactType.PHONE_NUMBER,
                ContactType.SKYPE_LOGIN,
                ContactType.VIBER,
                ContactType.TELEGRAM,
                ContactType.WHATSAPP,
                ContactType.FACEBOOK -> true
                ContactType.EMAIL -> ContactUtils.isEmail(contact)
                else -> false
            }

            if (contactIsValid) {
                // The builder has no setter for the id, so every built contact keeps the builder's
                // initial contactId.
                return Contact(contactType, validContact, validContactView, contactId)
            } else {
                throw IllegalArgumentException("")
            }

        }
    }


}
