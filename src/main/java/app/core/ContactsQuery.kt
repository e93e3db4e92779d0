/*
 * Holds the fixed column list, MIME filter and content URI for reading phone numbers from the
 * contacts provider's contactable data, plus a mutable holder for one contact.
 */
package app.core

import android.annotation.SuppressLint
import android.provider.ContactsContract

object ContactsQuery {

    /**
     * The last two columns are the phone data value and its type code, and the rest mix literal
     * column names with provider constants.
     */
    @SuppressLint("InlinedApi")
    val PROJECTION = arrayOf(
        "mimetype",
        "contact_id",
        "display_name",
        "photo_uri",
        "starred",
        ContactsContract.RawContacts.ACCOUNT_TYPE,
        ContactsContract.CommonDataKinds.Phone.DATA1,
        ContactsContract.CommonDataKinds.Phone.TYPE)

    val PHONE_MIMETYPES = arrayOf(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)

    val CONTACTABLES_URI = ContactsContract.CommonDataKinds.Contactables.CONTENT_URI

    /**
     * Items starts as an empty list that can be appended to.
     */
    class ContactHolder(var type: Int, var name: String, extra: String?) {
        var items: MutableList<String> = mutableListOf()
    }
}
