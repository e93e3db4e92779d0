/*
 * Declares the certificate operations the app uses: reading and parsing certificates, generating
 * key pairs, checking and copying certificate folders, and signing data. The companion also
 * carries Base64-wrapped AES helpers. In the RSA implementation, file names come from the login,
 * so certFileName and keyFileName tie the reading, checking and copying methods to the same files.
 * The AES helpers hold no state and need no instance.
 */
package app.security.cert

import android.util.Base64
import app.storage.extra.ExtraStorage
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

interface CertificateService {

    fun readCertificate(
        certificatePath: String,
        login: String,
        certificatePassword: String
    ): ByteArray

    fun readCertificateInfo(
        certificatePath: String,
        login: String,
        certificatePassword: String
    ): CertificateInfo

    fun getCertificateFile(directory: File, user: User): File?

    fun getCertificateInfo(
        certificatePath: String,
        login: String,
        certificatePassword: String
    ): CertificateInfo

    fun generateKeyPair(keyPassword: String): ExtraStorage?

    fun checkFilesStatus(
        value: String,
        login: String
    ): FileCheckResult

    fun checkExternalPrivateKey(
        selectedAuthority: ExternalCertAuthorityDTO,
        privateKey: ByteArray,
        publicKey: ByteArray?,
        keyPassword: String,
        dataToEncrypt: String
    ): SignResult?

    fun parseCertificate(decodedCertificate: ByteArray): CertificateInfo

    fun certFileName(login: String): String

    fun keyFileName(login: String): String

    @Throws(IOException::class)
    fun copyCertificatesToDir(path: String, currentPath: String, login: String): String

    /**
     * In the RSA implementation, uapSignVersion values of 10 and above select UTF-8 with
     * SHA256withRSA, and lower values select cp1251 with RSAwithMd5.
     */
    fun signData2(
        user: User,
        keyPassword: String,
        privateKeyPath: String,
        dataToEncrypt: String,
        uapSignVersion: Int
    ): SignResult?

    /**
     * AES helpers (ECB mode, PKCS7 padding); the ciphertext is Base64-encoded.
     */
    companion object AesUtil {

        init {
            LoggerFactory.getLogger(CertificateService::class.java)
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        // The key string becomes UTF-8 bytes, so it must encode to 16, 24 or 32 bytes or init
        // throws InvalidKeyException. PKCS7 padding always adds at least one byte. A 5-byte text
        // gives one 16-byte block, which is 24 Base64 characters. A 16-byte text gives 32 bytes,
        // which is 44 characters.
        fun encryptAes(text: String, key: String): String {
            val keyBytes = key.toByteArray()
            val messageBytes = text.toByteArray()
            val c: Cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES/ECB/PKCS7Padding"))
            val resByte: ByteArray = c.doFinal(messageBytes)
            // NO_WRAP keeps the result on one line with no line breaks.
            val sz: ByteArray = Base64.encode(resByte, Base64.NO_WRAP)
            return String(sz)
        }

        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        // Reverses encryptAes with the same key string. Base64.DEFAULT also accepts input that
        // contains line breaks. It returns raw plaintext bytes and leaves the charset to the
        // caller. A wrong key or damaged data typically fails in doFinal with BadPaddingException.
        fun decryptAes(encryptedText: String, key: String): ByteArray {
            val messageBytes = Base64.decode(encryptedText, Base64.DEFAULT)
            val keyBytes = key.toByteArray()
            val c: Cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            c.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES/ECB/PKCS7Padding"))

            return c.doFinal(messageBytes)
        }
    }
}
