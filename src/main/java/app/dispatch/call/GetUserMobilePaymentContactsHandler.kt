/*
 * Builds the phone top-up contact list for the current user by merging saved payment templates
 * with numbers read from the device address book. Templates come from demo settings or from the
 * user service, and the service result is cached per user in cachedContacts and cachedUserId.
 * Templates are filtered by the action's search text. Up to five favorites open the result, and
 * the remaining matches go to the shared PaymentContacts.contactList. When the contacts permission
 * is granted, address-book numbers are added to the shared PaymentContacts.savedContacts set and
 * merged into the result, and everything is delivered through the callback.
 */
package app.dispatch.call

import android.Manifest
import android.app.Activity
import android.database.Cursor
import android.util.SparseArray
import app.contact.Contact
import app.core.ContactsQuery
import app.core.EmptyLastComparator
import app.core.PaymentContacts
import app.dispatch.action.AbstractDispatchHandler
import app.inject.context.PermissionRequester
import app.service.SettingsService
import app.service.UserService
import app.util.replaceNotDigit as removeNonDigits
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import java.util.LinkedList
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class GetUserMobilePaymentContactsHandler :
    AbstractDispatchHandler<GetUserMobilePaymentContactsAction, GetUserMobilePaymentContactsResult>(GetUserMobilePaymentContactsAction::class.java) {

    lateinit var service: UserService

    lateinit var demo: SettingsService

    /**
     * Last template list loaded from the service; it is only reused while cachedUserId matches the
     * current user's id.
     */
    var cachedContacts: List<MobilePaymentContact>? = null

    var cachedUserId: String? = null

    lateinit var permissionUtils: PermissionRequester

    override fun execute(
        action: GetUserMobilePaymentContactsAction,
        context: ExecutionContext?,
        callback: Callback<GetUserMobilePaymentContactsResult>
    ): Result? {

        // The whole lookup runs in a coroutine, so the result reaches the caller only through
        // callback.onSuccess.
        launchWithCallback(callback, EmptyCoroutineContext) {

            val resultList: MutableList<MobilePaymentContact> = arrayListOf()

            val contactsList: MutableList<MobilePaymentContact> = arrayListOf()

            val resultContactList: MutableList<MobilePaymentContact> = arrayListOf()

            try {

                val user = currentUser

                val contacts = if (user.isDemo) demo.topUpPhoneTemplates().list
                else {
                    // The user's cached templates are reused unless a refresh is requested or the cache is empty without a search
                    if (!action.needRefreshTemplates && cachedContacts != null && cachedUserId == user.userId &&
                        (cachedContacts!!.isNotEmpty() || action.searchText?.isNotEmpty() == true)
                    ) cachedContacts
                    else {
                        (service.getTopUpPhoneTemplates(userHolder.getUser())?.list ?: emptyList()).also {
                            cachedContacts = it
                            cachedUserId = user.userId
                        }
                    }
                }

                // A template matches when its title contains the search text ignoring case, or
                // when its phone digits contain the search text's digits.
                contacts?.apply {
                    val filteredContacts: MutableList<MobilePaymentContact> = arrayListOf()
                    forEach {
                        if ((it.title.contains(action.searchText, true))
                            || it.phone.removeNonDigits().contains(action.searchText.removeNonDigits(), true)
                        ) {
                            filteredContacts.add(it)
                        }
                    }

                    filteredContacts.forEach { it.phoneDigits = it.phone.removeNonDigits() }
                    // Takes the first five favorites in template order. For example, seven
                    // favorites put the first five here, and the other two stay in
                    // filteredContacts with the non-favorites.
                    contactsList.addAll(
                        filteredContacts.filter { contact -> contact.favorite }
                            .toMutableList().subList(0, min(filteredContacts.filter { contact -> contact.favorite }.toMutableList().size, 5))
                    )
                    // Drops the chosen favorites so they are not listed twice, relying on
                    // MobilePaymentContact equality.
                    filteredContacts.removeAll(contactsList)
                    resultContactList.addAll(filteredContacts)
                }
            } catch (e: Exception) {
                logger.error("TopUpPhoneTemplates", e)
            }

            resultList.addAll(contactsList)

            // Overwritten on every call. It stays empty if template loading threw before the final
            // addAll.
            PaymentContacts.contactList = resultContactList

            // Without the permission, the result holds only the favorite templates.
            val permissionGranted: Boolean = permissionUtils.requestPermissions(PermissionRequestType.CONTACTS, arrayOf(Manifest.permission.READ_CONTACTS), permissionUtils.contextProvider.get() as Activity)

            if (permissionGranted) {

                // Previously saved address-book entries narrowed by the search. A blank search
                // keeps all of them. A search containing digits, such as "+38 050", is matched
                // against phone digits. Any other search, such as "Ann", is matched against titles
                // ignoring case.
                val containsInSavedContacts: MutableSet<MobilePaymentContact> = if (action.searchText.isBlank())
                    PaymentContacts.savedContacts.toMutableSet()
                else {
                    if (action.searchText.removeNonDigits().isNotBlank()) {
                        PaymentContacts.savedContacts.filter {
                            it.phone.removeNonDigits().contains(action.searchText.removeNonDigits(), true)
                        }.toMutableSet()
                    } else {
                        PaymentContacts.savedContacts.filter {
                            it.title.contains(action.searchText, true)
                        }.toMutableSet()
                    }
                }

                // Requests only phone-type rows of contacts that have a phone number, ordered by
                // sort_key_alt.
                val cursor: Cursor? = contextProvider.get().contentResolver.query(
                    ContactsQuery.CONTACTABLES_URI,
                    ContactsQuery.PROJECTION,
                    "mimetype in (?) AND has_phone_number = '1'",
                    ContactsQuery.PHONE_MIMETYPES,
                    "sort_key_alt"
                )

                // Groups the phone rows of the address book by contact and turns each number into a contact entry
                val list: List<Contact> = cursor?.use {
                    // An empty cursor yields null, which becomes an empty list below.
                    if (it.count > 0) {
                        val rawContacts = LinkedList<ContactsQuery.ContactHolder>()
                        val rawContactsById = SparseArray<ContactsQuery.ContactHolder>()
                        val mimeTypeIndex = it.getColumnIndex("mimetype")
                        val contactIdIndex = it.getColumnIndex("contact_id")
                        val nameIndex = it.getColumnIndex("display_name")
                        val dataIndex = it.getColumnIndex("data1")
                        val photoIndex = it.getColumnIndex("photo_uri")
                        while (it.moveToNext()) {
                            val contactId = it.getInt(contactIdIndex)
                            val photoUri = it.getString(photoIndex)
                            val contactName = it.getString(nameIndex)
                            val contactData = it.getString(dataIndex)
                            // The first row seen for a contact id fixes that contact's name and
                            // photo; later rows only add numbers. The LinkedList keeps first-seen
                            // order.
                            var rawContact = rawContactsById.get(contactId)
                            if (rawContact == null) {
                                rawContact = ContactsQuery.ContactHolder(contactId, contactName, photoUri)
                                rawContactsById.put(contactId, rawContact)
                                rawContacts.add(rawContact)
                            }
                            // Rows of other mime types still create the holder but add no number.
                            if (it.getString(mimeTypeIndex) == "vnd.android.cursor.item/phone_v2") {
                                rawContact.items.add(contactData)
                            }
                        }
                        // The position suffix is added only for index above 1, so three numbers of
                        // "Ann" become "Ann", "Ann", "Ann2". A title equal to the number itself is
                        // replaced by an empty string.
                        rawContacts.flatMap { rawContact ->
                            rawContact.items.mapIndexed { index, number ->
                                val contactView = "${rawContact.name}${if (index > 1) index else ""}"
                                    .takeUnless { view -> view == number } ?: ""
                                Contact(Contact.ContactType.PHONE_NUMBER, number, contactView, rawContact.type.toString())
                            }
                        }.sortedWith(EmptyLastComparator.instance).toMutableList()
                    } else null
                } ?: emptyList()

                val contactListAdapted: MutableList<MobilePaymentContact> = ArrayList(list.size)
                list.forEach { contact ->
                    contactListAdapted.add(
                        MobilePaymentContact().apply {
                            title = contact.contactView
                            phone = contact.contact
                            phoneDigits = contact.contact.removeNonDigits()
                            contactId = contact.contactId
                        }
                    )
                }

                val needAdd : MutableList<MobilePaymentContact> = mutableListOf()

                // add returns true only for entries the set did not already hold. The set persists
                // between calls, so needAdd holds only contacts first seen now.
                contactListAdapted.forEach { contact ->
                    if (PaymentContacts.savedContacts.add(contact)) needAdd.add(contact)
                }

                // Applies the same three search cases as containsInSavedContacts, but only to the
                // newly saved entries.
                val filteredAdded : MutableList<MobilePaymentContact> = if (action.searchText.isBlank()) needAdd
                else {
                    if (action.searchText.removeNonDigits().isNotBlank()) {
                        needAdd.filter {
                            it.phone.removeNonDigits().contains(action.searchText.removeNonDigits(), true)
                        }.toMutableList()
                    } else {
                        needAdd.filter {
                            it.title.contains(action.searchText, true)
                        }.toMutableList()
                    }
                }

                // The set now combines matching earlier entries, matching new entries and the
                // non-favorite templates.
                containsInSavedContacts.addAll(filteredAdded)
                containsInSavedContacts.addAll(PaymentContacts.contactList)

                val needAddContacts : MutableList<MobilePaymentContact> = mutableListOf()

                // Iterates over a list copy of the set.
                containsInSavedContacts.toMutableList().forEach { mobileContact ->

                    // Numbers are compared by their last 9 digits
                    val index = resultList.indexOfFirst {
                        // Both "+380 50 123 45 67" and "050-123-45-67" reduce to "501234567", so
                        // they count as the same number.
                        it.phone.replace(regex = Regex("[^\\d]"), replacement = "")
                            .takeLast(9) ==
                                mobileContact.phone.replace(regex = Regex("[^\\d]"), replacement = "")
                            .takeLast(9)
                    }

                    // A number with no match is queued. A number already present updates that
                    // entry's title and contactId in place, so the address-book name replaces the
                    // template's.
                    if (index == -1) {
                        needAddContacts.add(mobileContact)
                    } else {
                        resultList[index].title = mobileContact.title
                        resultList[index].contactId = mobileContact.contactId
                    }
                }

                // New entries are appended only after the loop, so the lookup above compares
                // against the favorites alone. Queued entries are not matched against each other.
                resultList.addAll(needAddContacts)

                callback.onSuccess(GetUserMobilePaymentContactsResult(resultList))
            } else {
                callback.onSuccess(GetUserMobilePaymentContactsResult(resultList))
            }
        }
        // Always returns null, since the real result is delivered asynchronously through the
        // callback.
        return null
    }
}
