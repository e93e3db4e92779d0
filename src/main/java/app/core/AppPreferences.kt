/*
 * Stores app settings in the private SharedPreferences file ifobsMobilePref: the web-service host
 * and port used to build service URLs, per-user prompt choices, certificate records, an avatar
 * path, a login counter, system settings and bank contacts. Contacts of each type are kept as one
 * '|'-terminated string under the type's name. The optional display forms of phone numbers are a
 * parallel JSON list under phoneNumbersViews, matched to the stored numbers by index. Contact
 * reads and saves call seedDefaultContacts first, and host and port are cached in fields after
 * their first read.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences

import app.api.WsConfig
import app.main.R
import app.contact.Contact
import app.auth.listener.AuthPromptListener
import app.auth.prompt.FingerprintPinPrompt

import com.google.gson.Gson

import ua.com.cs.ifobs.mobile.core.model.annotation.CanUseEmailContact
import ua.com.cs.ifobs.mobile.core.model.annotation.NeedUseSavedContactView
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder
import ua.com.cs.ifobs.mobile.core.model.dto.settings.CommonSystemSettings
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfoImpl
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils
import ua.com.cs.ifobs.mobile.core.utils.NullUtils

open class AppPreferences(var context: Context, var userHolder: UserHolder) : WsConfig, AuthPromptListener {

  var prefs: SharedPreferences
  var gson: Gson
  /**
   * When true, phone contacts are shown with the display form saved under phoneNumbersViews
   * instead of being formatted by ContactUtils, and saving writes that list too.
   */
  @NeedUseSavedContactView
  var useSavedContactView: Boolean = false
  /**
   * When true, allContacts appends email contacts after all other types; otherwise they are left
   * out.
   */
  @CanUseEmailContact
  var useEmailContact: Boolean = false

  /**
   * Filled on the first getHost and getPort call; later writes to the host or port keys are not
   * seen until these are set back to null.
   */
  var cachedHost: String? = null
  var cachedPort: String? = null

  init {
    this.prefs = context.getSharedPreferences("ifobsMobilePref", Context.MODE_PRIVATE)
    this.gson = Gson()
  }

  /**
   * The key joins the user id and prompt name with no separator, so each user keeps a separate
   * choice per prompt; with no user the id part is empty.
   */
  override fun onPromptResult(prompt: FingerprintPinPrompt, enabled: Boolean) {
    prefs.edit().putBoolean(currentUserId + prompt.name, enabled).apply()
  }

  override fun canShowPrompt(prompt: FingerprintPinPrompt): Boolean {
    // Defaults to true, so a prompt may be shown until a result has been stored for this user.
    return prefs.getBoolean(currentUserId + prompt.name, true)
  }

  override fun getUrl(country: WsConfig.Country): String =
      when (country) {
        WsConfig.Country.UKR -> getPath() + "/WMService/services/WMService"
        WsConfig.Country.MD -> getPath() + "/mobileapi/services/IfobsMobileWS"
        WsConfig.Country.MD_ACTIVE -> getPath() + "/mobileapi/services/IfobsMobileActiveWS"
        else -> throw RuntimeException("Unsupported ws type")
      }

  override fun getPath() = "https://" + getHost() + ":" + getPort()

  /**
   * The key is path followed by certificateId; getCertificatePath and removeCertificate build the
   * same key.
   */
  open fun putCertificatePath(path: String, certificateId: String, certificateType: String) {
    val editor = prefs.edit()
    val key = "CERTIFICATE_PATH_$path$certificateId"
    editor.putString(key, certificateType)
    editor.apply()
  }

  /**
   * Falls back to defaultHost when the key is absent and caches whatever was read.
   */
  override fun getHost() = cachedHost ?: prefs.getString("host", defaultHost()).also { cachedHost = it }

  override fun getPort() = cachedPort ?: prefs.getString("port", defaultPort()).also { cachedPort = it }

  /**
   * Takes certificateId before path, unlike putCertificatePath, though the key is still path
   * followed by id; returns null when nothing was saved.
   */
  open fun getCertificateInfo(certificateId: String, path: String): CertificateInfo? {
    val key = "CERTIFICATE_INFO_$path$certificateId"

    return prefs.getString(key, null)?.let {
      gson.fromJson(it, CertificateInfoImpl::class.java).also {
        // Copies the entries of each deserialized map into a new HashMap, so both fields hold
        // HashMap instances whatever map type Gson built.
        if (it.issuerInfo != null) it.issuerInfo = hashMapOf(*it.issuerInfo.toList().toTypedArray())
        if (it.subjectInfo != null) it.subjectInfo = hashMapOf(*it.subjectInfo.toList().toTypedArray())
      }
    }
  }

  open fun getCertificatePath(path: String, certificateId: String): String? {
    val key = "CERTIFICATE_PATH_$path$certificateId"
    // Returns an empty string, not null, when no path was saved.
    return prefs.getString(key, "")
  }

  // Values are stored as one string, each entry followed by '|'
  fun getStoredList(key: String): List<String> {
    val stringList = prefs.getString(key, "")!!
    // Kotlin split keeps the empty piece after the final '|', which dropLastWhile removes: a|b|
    // gives [a, b], and an empty or missing value gives an empty list.
    return if (stringList.isNotEmpty()) stringList.split("""[|]""".toRegex()).dropLastWhile { it.isEmpty() } else ArrayList()
  }

  /**
   * Finds the stored cleaned number equal to clearContact and returns the saved display form at
   * the same index, so both lists must have been written together for their indices to line up.
   */
  open fun formatContactView(clearContact: String): String {
    if (useSavedContactView) {
      val phoneNumbers = getStoredList("PHONE_NUMBER")
      val dbContactViews = prefs.getString("phoneNumbersViews", "")!!
      val phoneViewNumbers: List<String>
      phoneViewNumbers = dbContactViews.takeIf { it.isNotEmpty() }?.let {
        Gson()
            .fromJson<List<String>>(it, StringListProvider(this).type)
      } ?: ArrayList()
      for (index in phoneNumbers.indices) {
        if (phoneNumbers[index] == clearContact) {
          return phoneViewNumbers[index]
        }
      }
    }
    // Used when the saved view is off or no stored number matches.
    return ContactUtils.formatPhoneNumber(clearContact)
  }

  open fun defaultHost() = AppConfig.host
  open fun defaultPort() = AppConfig.port

  /**
   * Seeds defaults, then gathers stored contacts type by type in enum order with email skipped,
   * adding email last only when useEmailContact is set.
   */
  open val allContacts: List<Contact>
    get() {
      val emailType = Contact.ContactType.EMAIL
      seedDefaultContacts()
      val allContacts = ArrayList<Contact>()
      for (contactType in Contact.ContactType.values()) {
        if (contactType != emailType) {
          allContacts.addAll(getContactsOfType(contactType))
        }
      }
      if (useEmailContact) {
        allContacts.addAll(getContactsOfType(emailType))
      }
      return allContacts
    }

  /**
   * Builds one Contact per stored entry, with the raw entry as the contact and, for phone numbers,
   * formatContactView's result as the clean form.
   */
  open fun getContactsOfType(contactType: Contact.ContactType): List<Contact> {
    val contacts = getStoredList(contactType.name)
    val result = ArrayList<Contact>()
    if (contacts.isNotEmpty()) {
      for (contact in contacts) {
        var alias: String? = null
        if (contactType == Contact.ContactType.PHONE_NUMBER) {
          alias = formatContactView(contact)
        }
        val itemRaw = contact
                ?: throw IllegalArgumentException("Please call setData(*)")
        val itemClean = alias ?: contact
        val thrown: Exception?
        when (contactType) {
          // An email entry that fails ContactUtils.isEmail, or an entry of any type not listed
          // below, throws, so no list comes back for that type and allContacts fails as well.
          Contact.ContactType.EMAIL -> if (ContactUtils.isEmail(contact)) {
            thrown = null
          } else {
            thrown = IllegalArgumentException("")
          }
          Contact.ContactType.FACEBOOK,
          Contact.ContactType.VIBER,
          Contact.ContactType.PHONE_NUMBER,
          Contact.ContactType.TELEGRAM,
          Contact.ContactType.WHATSAPP,
          Contact.ContactType.SKYPE_LOGIN,
          Contact.ContactType.BANK_URL -> thrown = null
          else -> thrown = IllegalArgumentException("")
        }
        if (thrown == null) {
          val item = Contact(contactType, itemRaw, itemClean, "")
          result.add(item)
        } else {
          throw thrown
        }
      }
    }
    return result
  }

  open fun getAvatarPath(userId: String): String? {
    val key = "AVATAR_PATH_" + userId
    // The key is passed through IfobsSecurity.ifobshash before the lookup, and an empty string
    // comes back when nothing was saved.
    return prefs.getString(IfobsSecurity.ifobshash(key), "")
  }

  open val currentUserId: String
    get() = if (userHolder.user != null && userHolder.user.userId != null) userHolder.user.userId else ""

  open fun seedDefaultContacts() {
    // Seeding runs only when the phone, Skype and email keys are all empty, so saving none of
    // those three types brings the resource defaults back on the next read.
    if (prefs.getString("PHONE_NUMBER", "")!!.isEmpty() &&
        prefs.getString("SKYPE_LOGIN", "")!!.isEmpty() &&
        prefs.getString("EMAIL", "")!!.isEmpty()) {
      // An empty resource array leaves its key unset, because saveContactsOfType writes nothing
      // for it.
      saveContactsOfType(Contact.ContactType.PHONE_NUMBER, *context.resources.getStringArray(R.array.listPhones))
      saveContactsOfType(Contact.ContactType.FACEBOOK, *context.resources.getStringArray(R.array.facebook_links))
      saveContactsOfType(Contact.ContactType.SKYPE_LOGIN, *context.resources.getStringArray(R.array.listSkypes))
      saveContactsOfType(Contact.ContactType.EMAIL, *context.resources.getStringArray(R.array.listEmails))
      saveContactsOfType(Contact.ContactType.VIBER, *context.resources.getStringArray(R.array.listViber))
      saveContactsOfType(Contact.ContactType.TELEGRAM, *context.resources.getStringArray(R.array.listTelegram))
      saveContactsOfType(Contact.ContactType.WHATSAPP, *context.resources.getStringArray(R.array.listWhatsapp))
      saveContactsOfType(Contact.ContactType.BANK_URL, *context.resources.getStringArray(R.array.listBankUrl))
    }
    if (useSavedContactView) {
      val dbContactViews = prefs.getString("phoneNumbersViews", "")!!
      // Display forms are seeded only when none are stored; listPhonesViews must be in the same
      // order as listPhones for formatContactView's index lookup.
      if (dbContactViews.isEmpty()) {
        val phoneViewNumbers = context.resources.getStringArray(R.array.listPhonesViews).asList()
        saveList("phoneNumbersViews", phoneViewNumbers)
      }
    }
  }

  open fun removeCertificate(certificateId: String, path: String) {
    prefs.edit()
        .remove("CERTIFICATE_INFO_$path$certificateId")
        .remove("CERTIFICATE_PATH_$path$certificateId")
        .apply()
  }

  fun removeKey(key: String) {
    prefs.edit().remove(key).apply()
  }

  /**
   * Each entry is followed by '|', so [a, b] is stored as a|b|, and entries must not contain '|'
   * or they split on read. An empty vararg writes nothing and leaves any older value in place.
   */
  fun saveContactsOfType(contactType: Contact.ContactType, vararg contactList: String) {
    if (contactList.isNotEmpty()) {
      val builder = StringBuilder()
      for (contact in contactList) {
        builder.append(contact).append("|")
      }
      prefs.edit().putString(contactType.name, builder.toString()).apply()
    }
  }

  /**
   * Stored as a JSON array, unlike the '|' format of contact lists; an empty list writes nothing.
   */
  fun saveList(key: String, contactList: List<String>) {
    if (contactList.isNotEmpty()) {
      val jsonList = gson.toJson(contactList)
      prefs.edit().putString(key, jsonList).apply()
    }
  }

  open fun saveCertificateInfo(certificateId: String, path: String, certificateInfo: CertificateInfo) {
    prefs.edit().putString("CERTIFICATE_INFO_$path$certificateId", gson.toJson(certificateInfo)).apply()
  }

  open fun saveSystemSettings(commonSystemSettings: CommonSystemSettings) {
    prefs.edit().putString("COMMON_SYSTEM_SETTINGS", gson.toJson(commonSystemSettings)).apply()
  }

  open fun saveLoginCounter(userId: String, loginCount: Int) {
    // The flag key holds no user id, so after the first save it blocks further saves for every
    // user until the flag is removed.
    if (prefs.getBoolean("CAN_CHANGE_LOGIN_COUNTER_", true)) {
      var editor = prefs.edit()
      editor.putInt(IfobsSecurity.ifobshash("LOGIN_COUNTER_$userId"), loginCount)
      editor.apply()
      editor = prefs.edit()
      editor.putBoolean("CAN_CHANGE_LOGIN_COUNTER_", false)
      editor.apply()
    }
  }

  /**
   * Replaces the stored contacts with the given ones: phone numbers are cleaned and kept only when
   * ContactUtils accepts them, and every other type keeps only its first entry.
   */
  open fun saveAllContacts(vararg contacts: Contact) {
    val phoneType = Contact.ContactType.PHONE_NUMBER
    // Runs before the writes below so that any defaults it adds are then overwritten or removed.
    seedDefaultContacts()
    var mobileList: MutableList<String>? = ArrayList()
    var clearPhoneList: MutableList<String>? = if (useSavedContactView) ArrayList() else null
    for (item in contacts.filterContactsByType(phoneType)) {
      val contact = item.contact
      if (!NullUtils.isEmpty(contact)) {
        val clearNumber = ContactUtils.clearPhoneNumber(contact)
        if (ContactUtils.isPhoneNumber(clearNumber)) {
          // The cleaned number goes to PHONE_NUMBER and the text as entered goes to the views list
          // at the same index, which formatContactView relies on.
          mobileList!!.add(clearNumber)
          if (useSavedContactView) {
            clearPhoneList!!.add(contact)
          }
        }
      }
    }
    if (mobileList!!.isNotEmpty()) {
      val mobileArray = mobileList.toTypedArray()
      saveContactsOfType(phoneType, *mobileArray)
      if (useSavedContactView) {
        saveList("phoneNumbersViews", clearPhoneList!!)
      }
    } else {
      // With no valid phone numbers, both the numbers and their display forms are removed, which
      // keeps the two lists in step.
      removeKey("PHONE_NUMBER")
      if (useSavedContactView) {
        prefs.edit().remove("phoneNumbersViews").apply()
      }
    }
    updateContactType(Contact.ContactType.EMAIL, contacts)
    updateContactType(Contact.ContactType.SKYPE_LOGIN, contacts)
    updateContactType(Contact.ContactType.VIBER, contacts)
    updateContactType(Contact.ContactType.TELEGRAM, contacts)
    updateContactType(Contact.ContactType.WHATSAPP, contacts)
    updateContactType(Contact.ContactType.FACEBOOK, contacts)
    updateContactType(Contact.ContactType.BANK_URL, contacts)
  }

  // Keeps only the first contact of the given type, or removes the type when there is none
  fun updateContactType(contactType: Contact.ContactType, contacts: Array<out Contact>) {
    val array = contacts.filterContactsByType(contactType)
    if (array.isNotEmpty()) {
      saveContactsOfType(contactType, array[0].contact)
    } else {
      removeKey(contactType.name)
    }
  }

  fun Array<out Contact>.filterContactsByType(contactType: Contact.ContactType) =
      filter { it.contactType == contactType }.map { it }.toTypedArray()
}
