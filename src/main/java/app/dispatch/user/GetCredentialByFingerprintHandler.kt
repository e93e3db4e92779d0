/*
 * Retrieves the credentials saved for fingerprint login. In a coroutine on the main dispatcher,
 * the stored credential blob is decrypted, parsed as a JSON object and split into login and
 * password for the callback. A null decryption result is reported as FINGERPRINT_CLEANED. Every
 * exception from decryption, parsing or field access goes to onFailure. Both lateinit fields must
 * be set before executeAction runs.
 */
package app.dispatch.user

import app.dispatch.action.AbstractActionHandler2
import app.fingerprint.CredentialStore
import app.fingerprint.FingerprintAuthenticator
import com.gwtplatform.dispatch.server.ExecutionContext
import com.gwtplatform.dispatch.shared.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.google.gson.JsonParser
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetCredentialByFingerprintAction
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.GetCredentialByFingerprintResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class GetCredentialByFingerprintHandler : AbstractActionHandler2<GetCredentialByFingerprintAction, GetCredentialByFingerprintResult>(GetCredentialByFingerprintAction::class.java) {

    lateinit var biometricStorage: CredentialStore

    lateinit var fingerprintUtils: FingerprintAuthenticator

    override fun executeAction(action: GetCredentialByFingerprintAction, context: ExecutionContext?, callback: Callback<GetCredentialByFingerprintResult>): Result? {

        GlobalScope.launch(Dispatchers.Main) {
            try {

                val encryptedData = fingerprintUtils.decrypt("FINGERPRINT_CREDENTIALS_KEY", biometricStorage.getCredential(), null)
                // A null result ends the coroutine here with a specific error code instead of
                // reaching the parser.
                if (encryptedData == null) {
                    callback.onFailure(NativeException(NativeException.ErrorCode.FINGERPRINT_CLEANED))
                    return@launch
                }

                // Malformed text makes parse throw, and a non-object value makes asJsonObject
                // throw; both end in the catch below.
                val json = JsonParser().parse(encryptedData).asJsonObject

                // Field names are matched exactly, including case. A missing field yields null
                // from get, so asString throws and the catch reports it.
                val login = json.get("loginKEy").asString
                val password = json.get("passwordKey").asString

                callback.onSuccess(GetCredentialByFingerprintResult(login, password))
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
        // Null signals that the credentials arrive through the callback.
        return null
    }
}
