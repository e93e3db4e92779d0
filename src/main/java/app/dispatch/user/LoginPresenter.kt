/*
 * Runs the login action and then the dialogs and push, fingerprint and certificate steps that
 * follow a login. execute hands off to doLogin, which hashes the password when needed and loads
 * cached or server system settings. It then logs in through the user service, stores the user and
 * credentials, works out the private-key state, and returns the result through the callback. The
 * constructor registers the presenter on the event bus, so the @Subscribe methods react to
 * user-update, push-refresh and fingerprint events. Most dialogs read the activity field that
 * doLogin or showDemoAlert set. registerPush does its server calls on a separate thread and
 * reports back by posting ToggleState.
 */
package app.dispatch.user

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.AppPreferences
import app.core.DialogUtils
import app.auth.prompt.FingerprintPinPrompt as AlertOption
import app.contact.Contact
import app.contact.Contact.ContactType
import app.dialog.CustomDialog
import app.dispatch.action.AbstractActionHandler2
import app.event.CertificateState
import app.model.media.MediaGallery
import app.model.media.MediaItem
import app.model.media.MediaThumb
import app.event.NotificationPrefs
import app.event.PaymentDocumentState
import app.event.ToggleState
import app.event.UserRefreshEvent
import app.event.UserUpdateEvent
import app.fingerprint.SecretProvider as CredentialSecure
import app.fingerprint.CredentialStore
import app.fingerprint.FingerprintAuthenticator
import app.fingerprint.FingerprintAvailability
import app.fingerprint.UnlockMethod
import app.push.PushSettings
import app.security.cert.CertificateService
import app.service.PushService
import app.service.UserService
import app.session.UserSession
import app.ui.resources.StringIds
import com.gwtplatform.dispatch.server.ExecutionContext
import java.io.File
import java.util.Objects
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.exception.ServerException
import ua.com.cs.ifobs.mobile.core.model.annotation.ContactWithBank
import ua.com.cs.ifobs.mobile.core.model.annotation.FingerprintEnabled
import ua.com.cs.ifobs.mobile.core.model.annotation.NeedConfirmationForEnablePush
import ua.com.cs.ifobs.mobile.core.model.annotation.NotifyUrlScheme
import ua.com.cs.ifobs.mobile.core.model.annotation.PushServiceType
import ua.com.cs.ifobs.mobile.core.model.annotation.UseContactsFromCommonSystemSettings
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User
import ua.com.cs.ifobs.mobile.core.model.dto.settings.CommonSystemSettings
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequest
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType
import ua.com.cs.ifobs.mobile.core.model.enums.PushTTLEnum
import ua.com.cs.ifobs.mobile.core.model.enums.Right
import ua.com.cs.ifobs.mobile.core.security.IfobsSecurity
import ua.com.cs.ifobs.mobile.core.utils.ContactUtils
import ua.com.cs.ifobs.mobile.core.utils.NullUtils
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

open class LoginPresenter(@JvmField var eventBus: EventBus) :
    AbstractActionHandler2<DoLoginAction, DoLoginResult>(DoLoginAction::class.java) {

    /**
     * The lateinit fields below must be assigned before execute or any subscriber runs, because
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var settingsHolder: UserSession

    lateinit var appSettings: AppPreferences

    lateinit var loginService: UserService

    lateinit var userStore: CertificateService

    lateinit var fingerprintManager: FingerprintAuthenticator

    /**
     * Each registerPush call takes a new PushRequest from this provider and fills in state,
     * service type, device id and URL scheme.
     */
    lateinit var pushRequests: Provider<PushRequest>

    lateinit var pushPreferences: PushSettings

    lateinit var fingerprintCredentials: CredentialStore

    /**
     * After a login it holds the login and the password as sent to the server, and
     * saveFingerprintCredentials encrypts its store string.
     */
    lateinit var credentialStore: CredentialSecure

    /**
     * Sends the TTL change and then the push registration in registerPush, in that order.
     */
    lateinit var preferences: PushService

    lateinit var tokenRequests: Provider<ChangePushTTLRequest>


    /**
     * Bank contacts from the user are saved only when this flag is true and useCommonContacts is
     * false.
     */
    @ContactWithBank
    @JvmField
    var contactWithBank = false

    @UseContactsFromCommonSystemSettings
    @JvmField
    var useCommonContacts = false

    @FingerprintEnabled
    @JvmField
    var fingerprintEnabled = false

    /**
     * Sent as the push service type and saved with the local push settings. The value "FCM" causes
     * a device still stored as "GCM" to register again.
     */
    @PushServiceType
    @JvmField
    var pushServiceType: String? = null

    @NotifyUrlScheme
    @JvmField
    var notifyUrlScheme: String? = null

    /**
     * When true, onShowLoginDialogs asks the user before registering push instead of registering
     * silently.
     */
    @NeedConfirmationForEnablePush
    @JvmField
    var needPushConfirmation = false

    /**
     * Assigned from the application's current activity in doLogin and showDemoAlert. The dialog
     * code dereferences it with !!, so calling it before either one has run throws
     * NullPointerException.
     */
    @JvmField
    var activity: Activity? = null

    /**
     * Both null and false mean no preview tip has been handled yet by this instance.
     * showPreviewTips sets it to TRUE, so each instance handles at most one tip.
     */
    @JvmField
    var previewShown: Boolean? = java.lang.Boolean.FALSE

    enum class PreviewTip {
        DND, EXCHANGE, COPY_CARD_NO
    }

    init {
        eventBus.register(this)
    }

    /**
     * The result is delivered through callback.onSuccess, so on success this returns null.
     */
    override fun execute(action: DoLoginAction, context: ExecutionContext, callback: Callback<DoLoginResult>): DoLoginResult? {
        return doLogin(action, callback)
    }

    /**
     * Refreshes activity first, so the cancelable demo-mode dialog opens on whatever screen is
     * current.
     */
    fun showDemoAlert() {
        activity = IfobsApplication.currentActivity
        val title = activity!!.getString(StringIds.demoMode)
        val message = activity!!.getString(StringIds.demoAlertMessage)
        DialogUtils.showDialog(DialogUtils.buildDialog(title, message, null, null, true, activity!!, null, null))
    }

    /**
     * Asks whether to turn on fingerprint login. If fingerprint credentials belong to a different
     * username, it asks about replacing them and keeps ADD_FINGERPRINT_ALREADY_ENABLED. Otherwise
     * it asks to enable and uses ADD_FINGERPRINT_AFTER_LOGIN. For example, a stored "ivan" and a
     * login of "IVAN" match, because the comparison ignores case.
     */
    fun showFingerprintDialog(user: User, quickLogin: Boolean) {
        var optionCode = AlertOption.ADD_FINGERPRINT_ALREADY_ENABLED
        val afterLoginOption = AlertOption.ADD_FINGERPRINT_AFTER_LOGIN
        // A non-quick call, from a settings event, always shows the dialog. A quick-login call
        // shows it only while appSettings still allows one of the two prompt options.
        if (!quickLogin || appSettings.canShowPrompt(afterLoginOption) || appSettings.canShowPrompt(optionCode)) {
            val username = fingerprintCredentials.getUsername()
            val message: String
            if (!username.isEmpty() && !username.equals(user.userId, ignoreCase = true)) {
                message = activity!!.getString(StringIds.already_fingerprint_question)
            } else {
                message = activity!!.getString(StringIds.enable_fingerprint_question)
                optionCode = afterLoginOption
            }
            val context = activity
            if (context == null) {
                throw IllegalStateException("illegal state of context: $context")
            }
            // Yes saves the fingerprint credentials. The option code is passed only on quick
            // login, so only that dialog is tied to a prompt option.
            val dialog = CustomDialog(
                    activity!!.getString(StringIds.fingerprint),
                    message, activity!!.getString(StringIds.yes), activity!!.getString(StringIds.no),
                    false, false, context, { saveFingerprintCredentials(user) }, null,
                    if (quickLogin) optionCode else null, emptyList(), null, true, true, null)
            DialogUtils.showDialog(dialog)
        }

    }

    /**
     * Order matters here. The settings come first so the iitHost check works, and the user is
     * stored before onLoginComplete and the private-key lookup. PaymentDocumentState is posted
     * both on success and before a failure is rethrown.
     */
    open fun doLogin(action: DoLoginAction, callback: Callback<DoLoginResult>): DoLoginResult? {
        activity = IfobsApplication.currentActivity
        try {
            val request = action.request
            var password: String? = request.password
            // Only normal logins hash the password. Fingerprint and registration logins send the
            // password exactly as given.
            if (!request.fingerprintLogin && !request.registrationLogin) {
                password = if (request.password != null) IfobsSecurity.ifobshash(request.password) else null
            }

            // settings are loaded from the server only when none are stored locally
            val savedSettings = appSettings.prefs.getString("COMMON_SYSTEM_SETTINGS", null)
            // If no settings JSON is stored, or it parses to null, the settings are fetched and
            // both set on the session and saved. When cached settings exist, the session's
            // systemSettings is left as it is here.
            if ((if (savedSettings != null) appSettings.gson.fromJson(savedSettings, CommonSystemSettings::class.java) else null) == null) {
                val systemSettings = loginService.getCommonSystemSettings().getSettings()
                settingsHolder.systemSettings = systemSettings
                appSettings.saveSystemSettings(systemSettings)
            }

            val user = loginService.login(
                    request.login, request.phone, password,
                    request.wsClientInfoDTO, request.authCode)
            // A missing or UNKNOWN key type becomes IIT whenever the system settings carry a
            // non-empty iitHost. Otherwise the server's value stays.
            if (user.certificateKeyType == null || user.certificateKeyType == CertificateKeyType.UNKNOWN) {
                if (NullUtils.isNotEmpty(settingsHolder.systemSettings?.iitHost)) {
                    user.setCertificateKeyType(CertificateKeyType.IIT)
                }
            }
            userHolder.setUser(user)
            // Saved only when both login and password are non-null. This stored value is what
            // saveFingerprintCredentials later encrypts.
            if (request.login != null && password != null) {
                credentialStore.save(request.login, password)
            }
            onLoginComplete()

            updatePrivateKeyState(user)
            // The device token is stored hashed so it can be compared with the user's hashed
            // notificationDevice in the push checks.
            val deviceRegistrationId = pushPreferences.getGcmToken()
            if (deviceRegistrationId != null) {
                user.setCurrentDeviceToken(IfobsSecurity.ifobshash(deviceRegistrationId))
            }
            callback.onSuccess(DoLoginResult(user, user.sessionId))
            eventBus.post(PaymentDocumentState())
            return null
        } catch (e: Exception) {
            eventBus.post(PaymentDocumentState())
            throw e
        }
    }

    open fun onLoginComplete() {}

    /**
     * Sets hasPrivateKey from the locally stored certificate. The path is looked up with the
     * session's branch and user ids, and the certificate info with the user's ids. A null path
     * throws at the !!, and an empty path returns without changing the user.
     */
    fun updatePrivateKeyState(user: User) {

        val pathNoReset = appSettings.getCertificatePath(settingsHolder.getBranchId(), settingsHolder.getUserId())
        val userDevicePref = appSettings.getCertificateInfo(user.userId, user.branchId)
        if (pathNoReset!!.isEmpty()) {
            return
        }
        val certificateKeyType = user.certificateKeyType
        val file = File(pathNoReset)
        // IIT checks the file that the certificate service resolves from the path and also copies
        // the stored certificate authority. RSA checks the path itself. Any other key type leaves
        // the user unchanged.
        if (certificateKeyType == CertificateKeyType.IIT) {
            user.setHasPrivateKey(userStore.getCertificateFile(file, user)!!.exists())
            if (userDevicePref != null) {
                user.setExternalCertAuthority(userDevicePref.certAuthorityDTO)
            }
        } else if (certificateKeyType == CertificateKeyType.RSA) {
            user.setHasPrivateKey(file.exists())
        }
    }


    /**
     * Both buttons save loginCounter + 1. The caller shows this dialog only when the counter
     * equals 3, so an answer moves it past that value.
     */
    open fun showPushInsteadSmsDialog(user: User, loginCounter: Int) {
        val builder = CustomDialog.CustomDialogBuilder(activity)
        builder.setTitle("")
        builder.setMessage(activity!!.getString(StringIds.pushChangeFromSmsConfirmationMessage))
                .setOkButtonText(activity!!.getString(StringIds.yesTurnItOn))
                .setCancelButtonText(activity!!.getString(StringIds.turnItOnLater))
                .setOkCallback { appSettings.saveLoginCounter(user.userId, loginCounter + 1)
                    registerPush(user, pushPreferences, true, true)
                }
                .setCancelCallback { appSettings.saveLoginCounter(user.userId, loginCounter + 1)
                    showPushChangeCancelled()
                }
        builder.cancelable = true
        DialogUtils.showDialog(builder.create())
    }

    /**
     * With no device on record, push is registered at once. If this device's hashed token is on
     * record and push is on locally, only the toggle is updated. Otherwise the user is asked to
     * move notifications here, and No turns push off locally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdatePushInsteadSms(m: UserRefreshEvent) {
        val user = m.newUser
        if (user.notificationDevice == null) {
            registerPush(user, pushPreferences, true, true)
        } else {
            if (IfobsSecurity.ifobshash(pushPreferences.getGcmToken()).equals(user.notificationDevice) &&
                    pushPreferences.isPushOn(user.userId)) {
                eventBus.post(ToggleState(true, false))
            } else {
                activity!!.runOnUiThread {
                    DialogUtils.showDialog(CustomDialog.CustomDialogBuilder(activity).setTitle("")
                            .setMessage(activity!!.getString(StringIds.changeGcmMessage))
                            .setOkButtonText(activity!!.getString(StringIds.yes))
                            .setCancelButtonText(activity!!.getString(StringIds.no))
                            .setOkCallback {
                                registerPush(user, pushPreferences, false, true)
                            }
                            .setCancelCallback {
                                pushPreferences.savePushSettings(false, pushServiceType, user.userId)
                            }
                            .apply { cancelable = true }.create())
                }
            }
        }
    }

    /**
     * Shows an OK-only notice, then posts a ToggleState that turns the toggle off.
     */
    fun showPushChangeCancelled() {
        val context = activity
        if (context == null) {
            throw IllegalStateException("illegal state of context: $context")
        }
        DialogUtils.showDialog(CustomDialog("",
                activity!!.getString(StringIds.pushChangeFromSmsCancelledMessage),
                activity!!.getString(StringIds.ok),
                null,
                true, false, context, null, null, null,
                emptyList(), null, false, true, null))
        eventBus.post(ToggleState(false, true))
    }

    /**
     * Hook that runs each time a preview tip is marked as shown. It does nothing here.
     */
    open fun onPreviewShown() {}


    /**
     * Runs the post-login steps in this order: bank contacts, push registration, first-login
     * flags, fingerprint prompt, SMS-to-push offer, certificate check, and preview tips. An
     * exception in an early step skips every later step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onShowLoginDialogs(event: UserUpdateEvent) {
        val user = event.newUser
        run {
            val contactTypePhoneNumber = ContactType.PHONE_NUMBER
            if (contactWithBank && !useCommonContacts) {
                // Keyed by contact value, so equal values collapse into one entry. For example,
                // identical phone numbers give one contact, and a phone equal to the e-mail keeps
                // the later PHONE_NUMBER type. Null or empty values are skipped below.
                val bankContacts = HashMap<String?, ContactType>()
                bankContacts[user.bankEmail] = ContactType.EMAIL
                bankContacts[user.bankSkype] = ContactType.SKYPE_LOGIN
                bankContacts[user.bankPhoneNumber] = contactTypePhoneNumber
                bankContacts[user.bankPhoneNumber2] = contactTypePhoneNumber

                val contacts = ArrayList<Contact>()
                // HashMap iteration order is not fixed, so the saved contacts have no set order.
                for (contactValue in bankContacts.keys) {
                    if (NullUtils.isNotEmpty(contactValue)) {
                        val contactType = Objects.requireNonNull<ContactType>(bankContacts[contactValue])
                        if (contactValue == null) {
                            throw IllegalArgumentException("Please call setData(*)")
                        }
                        // contact types are checked by ordinal; ordinal 4 must hold an e-mail address
                        val isValid: Boolean = when (contactType.ordinal) {
                            1, 2, 3, 5, 6, 7, 8 -> true
                            4 -> ContactUtils.isEmail(contactValue)
                            else -> false
                        }
                        if (isValid == false) {
                            throw IllegalArgumentException("")
                        }
                        contacts.add(Contact(contactType, contactValue, contactValue, ""))
                    }
                }
                appSettings.saveAllContacts(*contacts.toTypedArray())
            }


            // Stores the user's login under "user" + userId in the push preferences.
            val userEditor = pushPreferences.getPrefs(pushPreferences.context).edit()
            userEditor.putString("user" + user.userId, user.login)
            userEditor.apply()
            // Push setup needs push enabled, push on by default, and the
            // CAN_SWITCHON_PUSH_NOTIFICATIONS right.
            val pushEnabled = settingsHolder.pushEnabled && settingsHolder.pushIsDefault &&
                    settingsHolder.rights.contains(Right.CAN_SWITCHON_PUSH_NOTIFICATIONS)
            // Read before isFirstLogin is cleared further down, so the first login on a device
            // qualifies, and so does every login when the session asks for registration each time.
            val firstPushAllowed = appSettings.prefs.getBoolean("isFirstLogin", true) || settingsHolder.pushRegistrationEveryLogin
            if (pushEnabled && firstPushAllowed && !user.isNeedChangePsw) {
                val pushToken = pushPreferences.getGcmToken()
                if (pushToken != null) {
                    // With confirmation on, a known device is asked only when its token differs or
                    // push is off locally, and an unknown device gets the registration dialog.
                    // With confirmation off, push registers silently.
                    if (needPushConfirmation) {
                        if (!NullUtils.isEmptyString(user.notificationDevice)) {
                            if (!IfobsSecurity.ifobshash(pushToken)
                                            .equals(user.notificationDevice) ||
                                    !pushPreferences.isPushOn(user.userId)) {
                                activity!!.runOnUiThread {
                                    DialogUtils.showDialog(
                                            CustomDialog.CustomDialogBuilder(activity).setTitle("")
                                                    .setMessage(activity!!.getString(StringIds.changeGcmMessage))
                                                    .setOkButtonText(activity!!.getString(StringIds.yes))
                                                    .setCancelButtonText(activity!!.getString(StringIds.no))
                                                    .setOkCallback { registerPush(user, pushPreferences, false, true) }
                                                    .setCancelCallback { pushPreferences.savePushSettings(false, pushServiceType, user.userId) }
                                                    .apply { cancelable = true }.create())
                                }
                            }
                        } else {
                            activity!!.runOnUiThread { showPushRegistrationDialog(user) }
                        }
                    } else {
                        registerPush(user, pushPreferences, false, true)
                    }
                }
            }
            // Moves a device that is already registered from GCM to FCM. For example, if push_type
            // for the user is missing (so it reads as "GCM") and pushServiceType is "FCM", push
            // registers again.
            if (pushEnabled) {
                val pushToken = pushPreferences.getGcmToken()
                if (pushToken != null && IfobsSecurity.ifobshash(pushToken).equals(user.notificationDevice)) {
                    val servieType = pushPreferences.getPrefs(pushPreferences.context)
                            .getString("push_type" + user.userId, "GCM")
                    if ("GCM" == servieType && "FCM" == pushServiceType) {
                        registerPush(user, pushPreferences, false, true)
                    }
                }
            }
            appSettings.prefs.edit().putString(LOGIN_KEY, user.loginPhone).apply()
            // The first login clears isFirstLogin. The next login finds isFirstLogin false and
            // isFirstSession true, and clears isFirstSession. After that, neither flag changes.
            val isFirstLogin = appSettings.prefs.getBoolean("isFirstLogin", true)
            if (!isFirstLogin && appSettings.prefs.getBoolean("isFirstSession", true)) {
                appSettings.prefs.edit().putBoolean("isFirstSession", false).apply()
            } else if (isFirstLogin) {
                appSettings.prefs.edit().putBoolean("isFirstLogin", false).apply()
            }
            maybeShowFingerprintPrompt(user, true)

            // The per-user counter starts at 1 and normally rises by one per login. On the third
            // login it reads 3, and if the user may switch SMS to push and has not, the offer is
            // shown and it handles the increment.
            val counter = appSettings.prefs.getInt(IfobsSecurity.ifobshash("LOGIN_COUNTER_" + user.userId), 1)
            val canChangeTransportSMStoPush = user.isCanChangeTransportSMStoPush
            val transportSMStoPush = user.isTransportSMStoPush
            if (counter == 3 && canChangeTransportSMStoPush && !transportSMStoPush) {
                activity!!.runOnUiThread { showPushInsteadSmsDialog(user, counter) }
            } else {
                appSettings.saveLoginCounter(user.userId, counter + 1)
            }
            // A legal user's stored certificate is accepted if its key type matches and its serial
            // is null or equals either certificate id, or if the session user's certificate id is
            // "UserCertId_MD". Otherwise an error is shown on the main thread and the stored
            // certificate is removed.
            if (user.isLegal) {
                val pref = appSettings.getCertificateInfo(user.userId, user.branchId)
                if (pref != null) {
                    if (pref.certificateKeyType == user.certificateKeyType && (pref.serialNumber == null || pref.serialNumber == user.userCertId || pref.serialNumber == user.userCertIdLocal || "UserCertId_MD" == settingsHolder.user.userCertId)
                    ) {
                        eventBus.post(CertificateState(true, true, pref))
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            val message = activity!!.getString(StringIds.existingCertificateInfo)
                            val errorMessage = activity!!.getString(StringIds.existingCertificateFailureType)
                            DialogUtils.showDialog(DialogUtils.buildDialog(message, errorMessage, null, null,
                                    true, activity!!, null, null))
                        }
                        appSettings.removeCertificate(user.userId, user.branchId)
                    }
                }
            }
            // Posted to the main looper, so the tips run after the dialogs queued above.
            Handler(Looper.getMainLooper()).post { showPreviewTips(user) }

        }
    }

    /**
     * Encrypts the credential store's string under FINGERPRINT_CREDENTIALS_KEY. Only a non-null
     * cipher stores the credentials for this user with the FINGERPRINT method and posts
     * MediaThumb, so a null cipher leaves the state unchanged.
     */
    fun saveFingerprintCredentials(user: User) {
        fingerprintManager.encrypt("FINGERPRINT_CREDENTIALS_KEY", credentialStore.getStore().toString(), { cipher ->
            if (cipher != null) {
                fingerprintCredentials.saveWithMethod(cipher, user.userId, UnlockMethod.FINGERPRINT)
                eventBus.post(MediaThumb())
            }
        }, null)
    }

    /**
     * quickLogin is false here, so the prompt ignores the per-option suppression. Demo users get
     * the demo alert instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEnableFingerprint(event: MediaItem) {
        if (!userHolder.getUser().isDemo) {
            run {
                maybeShowFingerprintPrompt(userHolder.getUser(), false)
            }
        } else {
            showDemoAlert()
        }
    }

    /**
     * Yes clears the stored fingerprint credentials and posts MediaThumb. Demo users get the demo
     * alert instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onDisableFingerprint(event: MediaGallery) {
        if (!userHolder.getUser().isDemo) {
            run {
                val context = activity
                if (context == null) {
                    throw IllegalStateException("illegal state of context: $context")
                }
                val yes = activity!!.getString(StringIds.yes)
                val no = activity!!.getString(StringIds.no)

                DialogUtils.showDialog(CustomDialog(activity!!.getString(StringIds.fingerprint),
                        activity!!.getString(StringIds.disable_fingerprint_question),
                        yes, no, false, false, context, {
                    fingerprintCredentials.clear()
                    eventBus.post(MediaThumb())
                }, null, null, emptyList(), null, true, true, null))
            }
        } else {
            showDemoAlert()
        }
    }

    /**
     * Runs only when fingerprint login is enabled, no password change is pending, and credentials
     * are absent (method NONE) or stored for a different user. The username is compared exactly
     * here, and ignoring case in showFingerprintDialog.
     */
    fun maybeShowFingerprintPrompt(user: User, quickLogin: Boolean) {
        if (fingerprintEnabled) {
            val isCredentialEmpty = (fingerprintCredentials.getMethod() == UnlockMethod.NONE) || (fingerprintCredentials.getUsername() != user.userId)
            if (isCredentialEmpty && !user.isNeedChangePsw) {
                // With the sensor ready, the question is posted to the main thread. With no
                // enrolled fingerprints, an alert appears only while appSettings allows
                // ADD_HASNT_FINGERPRINTS_ALERT, and that option is passed to the dialog.
                if (fingerprintManager.checkSensorState(FingerprintAvailability.READY) && !user.isNeedChangePsw) {
                    Handler(Looper.getMainLooper()).post { showFingerprintDialog(user, quickLogin) }
                } else if (fingerprintManager.checkSensorState(
                                FingerprintAvailability.NO_FINGERPRINTS) && !user.isNeedChangePsw) {
                    val alertOption = AlertOption.ADD_HASNT_FINGERPRINTS_ALERT
                    if (appSettings.canShowPrompt(alertOption)) {
                        val context: Context? = activity
                        if (context == null) {
                            throw IllegalStateException("illegal state of context: $context")
                        }
                        DialogUtils.showDialog(CustomDialog(
                                context.getString(StringIds.fingerprint),
                                context.getString(StringIds.hasnt_fingerprints_alert),
                                null, null, true,
                                false, context, null, null, alertOption,
                                emptyList(), null, false, true, null))
                    }
                }
            }
        }
    }

    /**
     * Yes registers push without touching the toggle. No saves push as off for this user.
     */
    open fun showPushRegistrationDialog(user: User) {
        val context = activity
        if (context == null) {
            throw IllegalStateException("illegal state of context: $context")
        }
        val message = activity!!.getString(StringIds.pushRegistrationConfirmationMessage)
        val yes = activity!!.getString(StringIds.yes)
        val no = activity!!.getString(StringIds.no)
        DialogUtils.showDialog(CustomDialog("",
                message, yes, no,
                false, false, context,
                { registerPush(user, pushPreferences, false, true) },
                { pushPreferences.savePushSettings(false, pushServiceType, user.userId) }, null,
                emptyList(), null, true, true, null))
    }

    /**
     * Runs on a new thread in this order: change TTL to SAVE_TIME1M, send the push request, save
     * the settings locally, then post events. Only ServerException is caught, and it posts
     * ToggleState(false, false). EventBus delivers MAIN-mode subscribers on the main thread even
     * though posting happens here.
     */
    fun registerPush(user: User, pushPrefs: PushSettings,
                     updateToggleState: Boolean, pushOn: Boolean) {
        Thread {
            try {
                val tokenRequest = tokenRequests.get()
                tokenRequest.pushTTL = PushTTLEnum.SAVE_TIME1M.getTimeValue()
                preferences.changePushTtl(tokenRequest, user)
                val request = pushRequests.get()
                request.isOn = (pushOn)
                request.serviceType = (pushServiceType)
                val deviceRegistrationId = pushPrefs.getGcmToken()
                request.deviceRegId = (deviceRegistrationId)
                request.urlScheme = (notifyUrlScheme)
                preferences.sendPush(request, user)
                pushPrefs.savePushSettings(pushOn, pushServiceType, user.userId)
                if (updateToggleState) {
                    eventBus.post(ToggleState(updateToggleState, false))
                }
                if (pushOn) {
                    // After enabling, if the user's recorded device is non-empty and differs from
                    // this device's hashed token, NotificationPrefs is posted. The User passed in
                    // supplies that recorded device.
                    val current = IfobsSecurity.ifobshash(pushPrefs.getGcmToken())
                    val message = user.notificationDevice
                    if (NullUtils.isNotEmpty(message) && !current.equals(message)) {
                        eventBus.post(NotificationPrefs())
                    }
                }
            } catch (e: ServerException) {
                org.slf4j.LoggerFactory.getLogger(LoginPresenter::class.java).error(e.message, e)
                eventBus.post(ToggleState(false, false))
            }
        }
                .start()
    }

    /**
     * Marks at most one tip per call, in the order PREVIEW_, PREVIEW_EXCHANGE, then
     * PREVIEW_COPY_CARD_NO, each keyed by user id. previewShown then blocks further tips for this
     * instance. For example, three separate instances show the three tips in turn, one each.
     */
    open fun showPreviewTips(user: User) {
        if (previewShown != true) {
            val userId = user.userId
            if (userId != null && !user.isNeedChangePsw) {

                if (!appSettings.prefs.getBoolean("PREVIEW_$userId", false)) {
                    onPreviewShown()
                    appSettings.prefs.edit().putBoolean("PREVIEW_$userId", true).apply()
                } else if (!appSettings.prefs.getBoolean("PREVIEW_EXCHANGE$userId", false)) {
                    onPreviewShown()
                    appSettings.prefs.edit().putBoolean("PREVIEW_EXCHANGE$userId", true).apply()
                } else if (!appSettings.prefs.getBoolean("PREVIEW_COPY_CARD_NO$userId", false)) {
                    onPreviewShown()
                    appSettings.prefs.edit().putBoolean("PREVIEW_COPY_CARD_NO$userId", true).apply()
                }
                previewShown = java.lang.Boolean.TRUE
            }
        }
    }

    companion object {
        /**
         * Preference key under which onShowLoginDialogs stores the user's login phone.
         */
        private const val LOGIN_KEY = "LOGIN_KEY"
    }
}
