/*
 * Manages the user's signing certificate: it fetches it from the bank, imports it from a chosen
 * archive, receives it as encrypted keys, binds one from an external authority, and deletes it.
 * Every path ends the same way: key and certificate files go into a per-user directory, keyStorage
 * records that directory and the parsed CertificateInfo, session.user is updated, and a
 * CertificateState event is usually posted. The encrypted-key path needs a set order of calls.
 * loadCertificate stores the callback and opens the activity, setCertificateListener starts
 * KeyPollTask, and the poll fills cryptedKeys. getCertificatePassword then sets keyPrefix, and
 * setKeyPassword runs SaveKeyTask, which decrypts using the prefix plus the entered code. Shared
 * mutable state (loadCallback, pollTimer, keyPrefix, cryptedKeys, view) links these steps across
 * the timer thread, background tasks and the UI thread.
 */
package app.cert.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.util.Base64
import android.util.Base64InputStream
import app.api.ServiceMethod
import app.net.tls.SettingsHolder
import app.core.AppPreferences
import app.core.DialogUtils
import app.core.XmlUtils
import app.security.cert.CertificateService as CertificateCrypto
import app.security.cert.FileCheckResult
import app.storage.extra.ExtraStorage
import app.event.CertificateState
import app.ui.resources.StringIds
import app.session.ResultCallback
import app.session.UserSession
import ua.com.cs.ifobs.mobile.android.activity.LoadCertificateActivity
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.core.exception.ServerException
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptRequest
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.SmsAttemptResponse
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogRequest
import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowInputDialogResponse
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.AssignExternalCertResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.BlockUserCertRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateBankRequestServiceResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateDataDTO
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CryptedKeysResponseImpl
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetExternalCertAuthoritiesRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetExternalCertAuthoritiesResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserExternalCertAuthorityRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.GetUserExternalCertAuthorityResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.LoadCertificateResponseImpl
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsRequest
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SetPrivateKeyPasswordUseBiometricsResponse
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType
import ua.com.cs.ifobs.mobile.core.model.enums.InputType
import ua.com.cs.ifobs.mobile.core.utils.NullUtils
import ua.com.cs.ifobs.mobile.dispatch.action.settings.LoadCertificateResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.crypto.BadPaddingException
import org.xmlpull.v1.XmlPullParserException

open class LoadCertificatePresenter : SettingsHolder(), CertificateService {

    /**
     * Supplies the Context used to start the activity and to open picked content URIs through its
     * content resolver.
     */
    lateinit var contextProvider: javax.inject.Provider<Context>

    /**
     * Gives a fresh dialog request for each password prompt in requestCertificateInfo.
     */
    lateinit var inputRequestProvider: javax.inject.Provider<ShowInputDialogRequest>

    lateinit var session: UserSession

    /**
     * Sent unchanged on every poll by KeyPollTask.
     */
    lateinit var cryptedKeysRequest: CryptedKeysRequest

    lateinit var certificateCrypto: CertificateCrypto

    lateinit var keyStorage: AppPreferences

    lateinit var eventBus: org.greenrobot.eventbus.EventBus

    /**
     * Set by loadCertificate and completed by SaveKeyTask, KeyPollTask or cancel; while null,
     * those outcomes are not reported to anyone.
     */
    var loadCallback: Callback<LoadCertificateResult>? = null

    /**
     * Created by setCertificateListener; cancelled on keys received, on a final poll failure, or
     * by cancel.
     */
    var pollTimer: Timer? = null

    /**
     * Eight hex characters from getCertificatePassword that start the AES password built in
     * SaveKeyTask.
     */
    var keyPrefix: String? = null

    /**
     * Written by KeyPollTask when the server delivers keys; SaveKeyTask reads it with !!, so
     * running it earlier throws inside the task and is reported through loadCallback as an unknown
     * error.
     */
    var cryptedKeys: String? = null

    /** The one-time password the bank sent for the next certificate request. */
    var confirmationCode: String? = null

    /**
     * Both tasks cast this to LoadCertificateActivity, so any listener set here must be that
     * activity.
     */
    var view: CertificateService.CertificateListener? = null

    /**
     * Its fromXml turns the decrypted key payload into a CertificateDataDTO.
     */
    val jsonMapper = XmlUtils()

    /**
     * alias is the code the user entered; decryption and file writes run off the main thread in
     * SaveKeyTask.
     */
    override fun setKeyPassword(keyPassword: String) {
        SaveKeyTask(keyPassword).execute()
    }

    override fun setKeyPasswordUseBiometrics(switcher: Boolean, keyPassword: String): SetPrivateKeyPasswordUseBiometricsResponse {
        // Turns biometric use for the key password on or off on the server, sending a signature
        // made with the stored key as proof.
        val request = SetPrivateKeyPasswordUseBiometricsRequest()
        request.certType = session.user.certAuthorityType.type
        // The server flag is numeric: 1 for on, 0 for off.
        request.setTurnedOn(if (switcher) 1 else 0)

        // Signed text is today's date, "|8|" and a JSON action, e.g.
        // "<dd.MM.yyyy>|8|{"@type":"UserActionUseBiometrics","switcher":"ON"}" when switcher is
        // true.
        val jsonToSign = StringBuilder()
        jsonToSign.append(SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date()))
        jsonToSign.append("|8|{\"@type\":\"UserActionUseBiometrics\",\"switcher\":")
        jsonToSign.append(if (switcher) "\"ON\"" else "\"OFF\"")
        jsonToSign.append("}")
        // Throws if no certificate path is stored for this branch and user, or if signing returns
        // null.
        request.sign = certificateCrypto.signData2(
            session.user,
            keyPassword,
            keyStorage.getCertificatePath(session.branchId, session.userId)!!,
            jsonToSign.toString(),
            10
        )!!.encryptedData
        return settings.sendAuthorized(
            session.user,
            ServiceMethod.SET_PRIVATE_KEY_PASSWORD_USE_BIOMETRICS,
            request,
            SetPrivateKeyPasswordUseBiometricsResponse::class.java
        )
    }

    /**
     * Reads the certificate from the stored directory, unlocking it with password; throws when no
     * path is stored.
     */
    override fun loadCertificateInfo(password: String): CertificateInfo {
        val certificateDir = keyStorage.getCertificatePath(session.branchId, session.userId)!!

        return certificateCrypto.readCertificateInfo(certificateDir, session.loginUpperCase, password)
    }

    override fun cancel() {
        // Stops further polls and drops the cancelled task from the timer queue before reporting
        // the cancellation.
        pollTimer?.cancel()
        pollTimer?.purge()
        loadCallback?.onFailure(ServerException(ServerException.ErrorCode.LOAD_CERTIFICATE_CANCELED))
    }

    /**
     * Checks the archive first, then asks for its password; copying and parsing run on a new
     * thread, and any exception there reaches callback.onFailure.
     */
    override fun requestCertificateInfo(archivePath: String, tempFileName: String, activity: Context, callback: Callback<CertificateInfo>) {
        val inputResultCallback = ResultCallback<ShowInputDialogResponse> { response ->
            Thread {
                try {
                    val path = certificateCrypto.copyCertificatesToDir(archivePath, tempFileName, session.loginUpperCase)
                    processLoadedCertificate(path, callback, response.text)
                } catch (e: Exception) {
                    callback.onFailure(e)
                }
            }.start()
        }

        // A status other than OK means no prompt is shown and the result goes straight to
        // callback.
        val filesStatus = certificateCrypto.checkFilesStatus(archivePath, session.loginUpperCase)
        if (filesStatus != FileCheckResult.OK) {
            // The error is reported 200 ms later through a Handler bound to the calling thread's
            // Looper; each of the four listed statuses maps to its own NativeException code.
            Handler().postDelayed(Runnable {
                if (filesStatus == FileCheckResult.FILES_NOT_FOUND) {
                    callback.onFailure(NativeException(NativeException.ErrorCode.CRYPTO_ERR_WRONGCERT))
                } else if (filesStatus == FileCheckResult.FILE_NOT_FOUND_DAT) {
                    callback.onFailure(NativeException(NativeException.ErrorCode.FILE_NOT_FOUND_DAT))
                } else if (filesStatus == FileCheckResult.MORE_FILES_DAT) {
                    callback.onFailure(NativeException(NativeException.ErrorCode.CRYPTO_ERR_MORE_FILES_DAT))
                } else if (filesStatus == FileCheckResult.MORE_FILES_P7B) {
                    callback.onFailure(NativeException(NativeException.ErrorCode.CRYPTO_ERR_MORE_FILES_P7B))
                }
            }, 200)

            // Returning here skips the password dialog.
            return;
        }

        val inputRequest = inputRequestProvider.get()
        inputRequest.inputType = InputType.PASSWORD
        inputRequest.setTitle(activity.getString(StringIds.enterPassword))
        inputRequest.setHint(activity.getString(StringIds.password))
        // The dialog refuses an empty password but accepts any UTF-8 characters.
        inputRequest.setIsCanBeEmpty(false)
        inputRequest.setCanInputAllUTF8Chars(true)

        // Dismissing the dialog reports CANCELED instead of calling the result callback.
        DialogUtils.showInputDialog(inputRequest, activity, inputResultCallback) {
            callback.onFailure(NativeException(NativeException.ErrorCode.CANCELED))
        }
    }

    override fun deleteAll(resultCallback: ResultCallback<File>): Boolean {
        // Read before removal, because removeCertificate drops the stored path that the callback
        // needs.
        val certDir = keyStorage.getCertificatePath(session.branchId, session.userId)

        // Listeners are told the certificate is gone before the server call and the local removal.
        eventBus.post(CertificateState(false, true, null))
        // If this server call throws, the exception propagates, so the local record is kept and
        // resultCallback is not called.
        settings.sendAuthorized(
            session.user,
            ServiceMethod.BLOCK_USER_CERT,
            BlockUserCertRequest(session.user.certAuthorityType.type),
            EmptyResponse::class.java
        )
        keyStorage.removeCertificate(session.userId, session.branchId)
        // The caller receives the directory as a File and decides what to do with its contents;
        // the method itself returns true whenever it gets this far.
        resultCallback.call(File(certDir))

        return true
    }

    override fun requestBankCertificate(extraStorage: ExtraStorage, userName: String, password: String): CertificateBankRequestServiceResponse {
        // Sends the key pair's certificate request with the SMS code, then stores the issued
        // certificate beside the private key.
        val user = session.user
        val certificateBankRequestServiceRequest = CertificateBankRequestServiceRequest()
        // The cast throws ClassCastException unless the caller passed a GeneratedKeyPair.
        val keys = extraStorage as app.storage.extra.GeneratedKeyPair
        certificateBankRequestServiceRequest.certRequest = Base64.encodeToString(keys.certRequest, Base64.NO_WRAP)
        // Taken from the field as it is, so it must be set before this call.
        certificateBankRequestServiceRequest.confirmationCode = confirmationCode
        val response = settings.sendAuthorized(user, ServiceMethod.CERTIFICATE_BANK_REQUEST, certificateBankRequestServiceRequest,
            CertificateBankRequestServiceResponse::class.java)
        // The key is kept under the key password, beside the certificate the bank issued for it.
        val dir = getCertificateDir()
        dir.mkdirs()
        File(dir, certificateCrypto.keyFileName(userName)).writeBytes(com.cs.crypto.rsa.BouncyCastleHelper.encryptPrivateKey(password,
            keys.keyPair.private as org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters))
        File(dir, certificateCrypto.certFileName(userName)).writeBytes(Base64.decode(response.cert.certificateBody, Base64.DEFAULT))
        if (!NullUtils.isEmpty(response.caCert)) {
            // The CA certificate is optional and written only when the response carries one.
            File(dir, "CA.cer").writeBytes(Base64.decode(response.caCert, Base64.DEFAULT))
        }
        // Directory paths stored in keyStorage end with "/" here and in the other save paths.
        val absolutePath = dir.absolutePath + "/"
        // Reading the files back with password confirms that the written key and certificate open
        // together.
        val certificateInfo = certificateCrypto.readCertificateInfo(absolutePath, userName, password)
        certificateInfo.certificateBody = response.cert.certificateBody
        certificateInfo.path = absolutePath
        keyStorage.putCertificatePath(session.branchId, session.userId, absolutePath)
        keyStorage.saveCertificateInfo(session.userId, session.branchId, certificateInfo)
        user.userCertBody = certificateInfo.certificateBody
        user.userCertId = certificateInfo.serialNumber
        user.setHasPrivateKey(true)
        // The response handed back carries the locally parsed info, including the saved path,
        // instead of the server's copy.
        response.cert = certificateInfo
        return response
    }

    override fun getExternalCertAuthorities(): GetExternalCertAuthoritiesResponse {
        val request = GetExternalCertAuthoritiesRequest()

        return settings.sendAuthorized(
            session.user,
            ServiceMethod.GET_EXTERNAL_CERT_AUTHORITIES,
            request,
            GetExternalCertAuthoritiesResponse::class.java
        )
    }

    override fun getCertificateInfo(): CertificateInfo {
        // Parses the certificate body cached on the session user, not the files on disk.
        val decode = Base64.decode(session.user.userCertBody, Base64.NO_WRAP)

        return certificateCrypto.parseCertificate(decode)
    }

    override fun getCertificatePassword(): String {
        // Builds an 8-character hex prefix. Integer.toHexString drops leading zeros, so one int
        // gives 1 to 8 characters and the loop repeats until there are at least 8. For example,
        // "1a2b" followed by "ffffff01" gives "1a2bffffff01", cut to "1a2bffff".
        val random = SecureRandom()

        val builder = StringBuilder()
        while (builder.length < 8)
            builder.append(Integer.toHexString(random.nextInt()))

        // Each call replaces the prefix, so the value last returned is the one SaveKeyTask uses.
        keyPrefix = builder.toString().substring(0, 8)

        return keyPrefix!!
    }

    override fun loadCertificate(callback: Callback<LoadCertificateResult>) {
        // Stored before the activity starts so the later poll and save steps can report to it.
        loadCallback = callback
        val intent = Intent(contextProvider.get(), LoadCertificateActivity::class.java)
        // Needed because the provided Context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        contextProvider.get().startActivity(intent)
    }

    override fun getUserExternalCertAuthority(): GetUserExternalCertAuthorityResponse {
        return settings.sendAuthorized(
            session.user,
            ServiceMethod.GET_USER_EXTERNAL_CERT_AUTHORITY,
            GetUserExternalCertAuthorityRequest(),
            GetUserExternalCertAuthorityResponse::class.java
        )
    }

    override fun storeCredentials(keysFolderPath: String, password: String) {
        // Signs with the key alone; certFilePath is null, so only the certificate returned by the
        // check is stored.
        val signResult = signData(session.user.externalCertAuthority, keysFolderPath, null, password, System.currentTimeMillis())
        if (signResult.certificate!= null) {
            storeExternalCert(session.user.externalCertAuthority, keysFolderPath, null, password, signResult.certificate)
        }
    }

    override fun storeExternalCert(
        externalCertAuthorityDTO: ExternalCertAuthorityDTO,
        keysFolderPath: String,
        certFilePath: String?,
        password: String,
        certificateInfo: CertificateInfo
    ) {

        // The key is copied under the login-based key name; the certificate file is copied only
        // when a path is given, as "<LOGIN>.cer".
        copyFile(keysFolderPath, certificateCrypto.keyFileName(session.loginUpperCase))
        if (certFilePath != null) {
            copyFile(certFilePath, session.loginUpperCase.uppercase() + ".cer")
        }

        val absolutePath = getCertificateDir().absolutePath + "/"

        // Marks the info as external and attaches the authority before it is persisted, so
        // keyStorage and the event carry both.
        certificateInfo.certAuthorityType = CertAuthorityType.EXTERNAL
        certificateInfo.certAuthorityDTO = externalCertAuthorityDTO

        session.user.userCertBody = certificateInfo.certificateBody

        keyStorage.putCertificatePath(session.branchId, session.userId, absolutePath)
        keyStorage.saveCertificateInfo(session.userId, session.branchId, certificateInfo)
        session.user.setHasPrivateKey(true)
        // The session user switches to the external authority along with the stored files.
        session.user.certAuthorityType = CertAuthorityType.EXTERNAL
        session.user.externalCertAuthority = externalCertAuthorityDTO

        eventBus.post(CertificateState(true, true, certificateInfo))
    }

    override fun setCertificateListener(certificateListener: CertificateService.CertificateListener) {
        view = certificateListener

        // Starts polling at once and repeats every 15 000 ms; the task cancels this timer itself
        // when it finishes.
        pollTimer = Timer()
        val keysTimerTask = KeyPollTask()
        pollTimer!!.schedule(keysTimerTask, 0, 1000 * 15)
    }

    override fun assignExternalCert(
        externalCertAuthorityDTO: ExternalCertAuthorityDTO,
        keysFolderPath: String,
        certFilePath: String?,
        password: String
    ): AssignExternalCertResponse {
        // One timestamp is used twice: inside the signed identification and in the request body.
        val timeStamp = System.currentTimeMillis()
        val signResult = signData(externalCertAuthorityDTO, keysFolderPath, certFilePath, password, timeStamp)

        val request = AssignExternalCertRequest()
        request.cert = signResult.certificate.certificateBody
        request.serialNumber = signResult.certificate.serialNumber
        request.certTypeId = externalCertAuthorityDTO.certTypeId
        request.sign = signResult.encryptedData
        request.timestamp = timeStamp

        val response = settings.sendAuthorized(
            session.user,
            ServiceMethod.ASSIGN_EXTERNAL_CERT,
            request,
            AssignExternalCertResponse::class.java
        )
        // The server response gets the locally parsed certificate info attached.
        response.certificateInfo = signResult.certificate

        return response
    }

    override fun sendSmsAttempt(smsAttemptRequest: SmsAttemptRequest): SmsAttemptResponse {
        return settings.sendAuthorized(
            session.user,
            ServiceMethod.SMS_ATTEMPT,
            smsAttemptRequest,
            SmsAttemptResponse::class.java
        )
    }

    /**
     * Reads the picked key file and optional certificate file, then has the crypto service check
     * the key and sign an identification string.
     */
    fun signData(
        externalCertAuthorityDTO: ExternalCertAuthorityDTO,
        keysFolderPath: String,
        certFilePath: String?,
        password: String,
        timeStamp: Long): SignResult {
        // The picked files come as URIs (FileMeta.uriPath), read through the content resolver.
        val resolver = contextProvider.get().contentResolver
        // Throws when the resolver cannot open the URI; the stream is closed after reading.
        val keyFileBytes = resolver.openInputStream(Uri.parse(keysFolderPath))!!.use { it.readBytes() }

        val certFileBytes = if (certFilePath == null) null else resolver.openInputStream(Uri.parse(certFilePath))!!.use { it.readBytes() }
        val user = session.user
        // Identification is "<userIdentifier>|<millis>", or "|<millis>" when there is no user.
        val identification = (if (user != null) user.userIdentifier else "") + "|" + timeStamp

        // Throws NullPointerException if the check returns null instead of a result.
        val signResult = certificateCrypto.checkExternalPrivateKey(externalCertAuthorityDTO, keyFileBytes, certFileBytes, password, identification)!!

        return signResult
    }

    /**
     * Copies a content URI into the certificate directory under fileName in 1 KB chunks,
     * overwriting any existing file.
     */
    fun copyFile(inPath: String, fileName: String) {
        val dir = getCertificateDir()
        dir.mkdirs()

        val outfile = File(dir, fileName)
        val fis = contextProvider.get().contentResolver.openInputStream(Uri.parse(inPath))!!
        try {
            val fos = FileOutputStream(outfile)
            try {
                val buffer = ByteArray(1024)
                var length: Int
                while (true) {
                    length = fis.read(buffer)
                    // read returns -1 at the end of the stream, which ends the loop.
                    if (length <= 0) break

                    fos.write(buffer, 0, length)
                }
            } finally {
                // Closed in finally so the output file handle is released even when a read or
                // write fails.
                fos.close()
            }
        } finally {
            fis.close()
        }
    }

    fun getCertificateDir(): File {
        // Per-user directory under app files, e.g. branch 3 and user 42 give
        // ".../certificate/3_42"; callers create it when needed.
        val certificateDir =
            File(File(IfobsApplication.instance.getFilesDir(), "certificate"), session.branchId.toString() + "_" + session.userId.toString())

        return certificateDir
    }

    /**
     * Runs on the background thread started by requestCertificateInfo; opens the copied
     * certificate with the entered password and accepts it only if it matches the user.
     */
    fun processLoadedCertificate(path: String, callback: Callback<CertificateInfo>, password: String) {
        val userId = session.loginUpperCase
        val branchId = session.branchId

        val certificateInfo = certificateCrypto.getCertificateInfo(path, userId, password)
        // The serial must equal userCertId or userCertIdLocal, unless userCertId holds the literal
        // "UserCertId_MD", which accepts any serial.
        if (!certificateInfo.serialNumber.equals(session.user.userCertId) &&
            !certificateInfo.serialNumber.equals(session.user.userCertIdLocal) &&
            !"UserCertId_MD".equals(session.user.userCertId)) {
            callback.onFailure(NativeException(NativeException.ErrorCode.CRYPTO_ERR_WRONGCERT_ID))
        } else {
            certificateInfo.path = path

            // Stored under session.userId, while the files were read using the uppercase login.
            keyStorage.putCertificatePath(branchId, session.userId, path)
            keyStorage.saveCertificateInfo(session.userId, branchId, certificateInfo)

            eventBus.post(CertificateState(true, true, certificateInfo))

            callback.onSuccess(certificateInfo)
        }
    }

    // Polls the server for the encrypted keys until they arrive or the retry limit is reached.
    inner class KeyPollTask : TimerTask() {

        /**
         * Counts NOT_TRANSFER_MODE replies, which mean the keys are not ready yet.
         */
        var retryCount = 0

        /**
         * Runs on the timer thread every 15 s until the keys arrive or an error ends polling.
         */
        override fun run() {
            try {
                val response = settings.sendAuthorized(
                    session.user,
                    ServiceMethod.GET_CRYPTED_KEYS,
                    cryptedKeysRequest,
                    CryptedKeysResponseImpl::class.java
                )
                // Kept for SaveKeyTask, which decrypts it once the user enters the code.
                cryptedKeys = response.cryptedKeys

                val activity = view as LoadCertificateActivity

                // UI changes must run on the main thread, so the activity is notified through
                // runOnUiThread.
                activity.runOnUiThread { activity.onKeysReceived() }

                pollTimer?.cancel()
            } catch (exception: ServerException) {
                log.error("LoadKeysTimerTask ServerException", exception)

                if (exception.errorCode.equals(ServerException.ErrorCode.NOT_TRANSFER_MODE)) {
                    // The check runs before the increment, so the 13th not-ready reply ends
                    // polling, at about 12 × 15 s = 180 s after the first poll.
                    if (retryCount >= 12) {
                        pollTimer?.cancel()

                        (view as LoadCertificateActivity).onLoadFinished()

                        loadCallback?.onFailure(ServerException(ServerException.ErrorCode.KEY_TRANSFER_TIMEOUT))
                    }
                    retryCount++
                } else {
                    pollTimer?.cancel()
                    loadCallback?.onFailure(exception)
                    (view as LoadCertificateActivity).onLoadFinished()
                }
            } catch (exception: Exception) {
                log.error("LoadKeysTimerTask Exception", exception)
                pollTimer?.cancel()
                loadCallback?.onFailure(exception)
                (view as LoadCertificateActivity).onLoadFinished()
            }
        }
    }

    /**
     * Decrypts the polled keys with the prefix plus the entered code, writes the key files and
     * reports to loadCallback and the activity.
     */
    inner class SaveKeyTask(val alias: String) : AsyncTask<Any, Any, Any>() {

        override fun doInBackground(vararg params: Any): Any? {
            val activity = view as LoadCertificateActivity
            activity.runOnUiThread { activity.showProgress() }

            // 16-character key: generated prefix, user-entered code, padded with digits
            val keyPassword = (keyPrefix + alias + "12345678901234567890").substring(0, 16)

            log.info("SaveKeyAsyncTask key prepared")

            try {
                // A wrong password surfaces with BadPaddingException as the cause, which the catch
                // below turns into the wrong-password message.
                val cleartext = CertificateCrypto.decryptAes(cryptedKeys!!, keyPassword)

                val resultXml = String(cleartext)

                val certificateDataDTO = jsonMapper.fromXml(resultXml, CertificateDataDTO::class.java)

                val absolutePath = getCertificateDir().absolutePath + "/"

                keyStorage.putCertificatePath(session.branchId, session.userId, absolutePath)
                session.user.setHasPrivateKey(true)

                val name = session.loginUpperCase

                // The key is always written; the user, CA and transport certificates only when
                // present in the payload.
                saveBase64File(certificateDataDTO.key, certificateCrypto.keyFileName(name))
                if (NullUtils.isNotEmpty(certificateDataDTO.cert)) {
                    saveBase64File(certificateDataDTO.cert, certificateCrypto.certFileName(name))
                }

                if (!NullUtils.isEmpty(certificateDataDTO.caCert)) {
                    saveBase64File(certificateDataDTO.caCert, "CA.cer")
                }

                if (!NullUtils.isEmpty(certificateDataDTO.transportCert)) {
                    saveBase64File(certificateDataDTO.transportCert, "TRANSPORT.cer")
                }

                // The written key is opened with the entered code alone, not with the 16-character
                // AES password.
                val certificateInfo = certificateCrypto.readCertificateInfo(absolutePath, name, alias)

                keyStorage.saveCertificateInfo(session.userId, session.branchId, certificateInfo)
                session.user.userCertBody = certificateInfo.certificateBody

                eventBus.post(CertificateState(true, true, certificateInfo))

                val response = LoadCertificateResponseImpl()
                response.certificateInfo = certificateInfo
                loadCallback?.onSuccess(LoadCertificateResult(response))

                (view as LoadCertificateActivity).onLoadFinished()
            } catch (exception: Exception) {
                log.error("SaveKeyAsyncTask Exception", exception)
                // The load callback hears of every failure; the activity message depends on the
                // cause: bad padding, XML parsing, or anything else.
                loadCallback?.onFailure(exception)
                if (exception.cause is BadPaddingException) {
                    log.error("SaveKeyAsyncTask", exception)
                    val currentActivity = view as LoadCertificateActivity
                    currentActivity.runOnUiThread { currentActivity.showWrongPasswordError() }
                } else if (exception.cause is XmlPullParserException) {
                    val currentActivity = view as LoadCertificateActivity
                    currentActivity.runOnUiThread { currentActivity.showFormatError() }
                } else {
                    val currentActivity = view as LoadCertificateActivity
                    currentActivity.runOnUiThread { currentActivity.showUnknownError() }
                }
                log.info("SaveKeyAsyncTask Exception block processed success")
            }

            val currentActivity = view as LoadCertificateActivity
            // Runs after both success and failure, so the progress indicator shown at the start is
            // always hidden.
            currentActivity.runOnUiThread { currentActivity.hideProgress() }

            return null
        }

        /**
         * The first argument is the Base64 content and the second the target name; the content is
         * decoded with DEFAULT flags while streaming in 1 KB chunks.
         */
        private fun saveBase64File(filename: String, fileName: String): File {
            val absoluteFile = getCertificateDir()
            absoluteFile.mkdirs()
            val file = File(absoluteFile, fileName)
            // Creates the file if absent; the FileOutputStream then empties any existing content.
            file.createNewFile()
            val base64InputStream = Base64InputStream(ByteArrayInputStream(filename.toByteArray()), Base64.DEFAULT)
            val outputStream = FileOutputStream(file)
            try {
                val buf = ByteArray(1024)
                var bytesRead: Int
                while (true) {
                    bytesRead = base64InputStream.read(buf)
                    if (bytesRead != -1) outputStream.write(buf, 0, bytesRead) else break
                }
            } finally {
                outputStream.close()
            }
            base64InputStream.close()
            return file
        }
    }

    companion object {

        @JvmField
        val log: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(LoadCertificatePresenter::class.java)
    }

}
