/*
 * Implements the certificate operations with RSA keys stored as files named from the uppercased
 * login plus .cer or .key. readCertificate and readCertificateInfo first validate the key
 * container with RSAProcessor.checkKeys and then read one file from the same directory. Crypto
 * failures become NativeException with the crypto code and message, and I/O failures become
 * FILE_SYSTEM_IO_ERROR. Picked folders arrive as document tree URI strings and are resolved
 * through a Context taken from the provider on each call. copyCertificatesToDir copies such a
 * folder into internal storage and returns that path.
 */
package app.security.cert

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.documentfile.provider.DocumentFile
import app.storage.extra.ExtraStorage
import com.cs.crypto.applet.processor.RSAProcessor
import com.cs.crypto.commons.exceptions.CryptoException
import com.cs.crypto.commons.keycontainer.FSKeysContainer
import com.cs.crypto.commons.keycontainer.KeyCrypterTypeEnum
import com.cs.crypto.rsa.BouncyCastleHelper
import com.cs.crypto.rsa.CryptoAlgType
import org.apache.commons.io.FileUtils
import javax.inject.Provider
import ua.com.cs.ifobs.mobile.core.exception.NativeException
import ua.com.cs.ifobs.mobile.core.exception.NativeException.ErrorCode
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfo
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.CertificateInfoImpl
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO
import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.SignResult
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType
import ua.com.cs.ifobs.mobile.core.utils.ExceptionsUtils
import org.slf4j.LoggerFactory
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale

class RsaCertificateService(private val contextProvider: Provider<Context>) : CertificateService {

    /**
     * Splits the DN on commas, reverses the parts and keeps only each value. For example,
     * "CN=Test,O=Org,C=UA" becomes "UA, Org, Test". A part with no value, or whose value is the
     * literal text null, is dropped.
     */
    private object DnFormatter {
        fun formatDn(inputDN: String): String {
            val parsed =
                inputDN.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    .reversed().toTypedArray()
            val result = StringBuilder()
            for (i in parsed.indices) {
                val part = parsed[i]
                val pq = part.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (pq.size > 1 && pq[1].isNotEmpty() && pq[1] != "null") {
                    if (i != parsed.size - 1) {
                        result.append(pq[1])
                        result.append(", ")
                    } else {
                        result.append(pq[1])
                    }
                }
            }
            // If the last part was dropped, the previous value already added ", ", and this
            // removes it.
            return result.toString().removeSuffix(", ")
        }
    }

    /**
     * For example, login user1 gives USER1.key, and certFileName gives USER1.cer.
     */
    override fun keyFileName(login: String): String {
        return login.uppercase(Locale.getDefault()) + KEY_EXTENSION
    }

    override fun readCertificate(
        path: String,
        login: String,
        password: String
    ): ByteArray {
        try {
            // The container is keyed by the uppercased login, the directory and the password.
            // checkKeys must pass before any file is read, and a CryptoException from it is mapped
            // below.
            val container = FSKeysContainer(
                login.uppercase(Locale.getDefault()),
                path,
                password,
                KeyCrypterTypeEnum.RSA,
                false
            )
            RSAProcessor(null).checkKeys(container)
            // Reads the .key file, not the .cer file, and returns its bytes unchanged.
            val f = File(path, keyFileName(login))
            // The buffer is sized from the file length. A missing file reports length 0 and then
            // fails to open with FileNotFoundException. A file that shrinks makes readFully throw
            // EOFException. Both are IOExceptions and are mapped below.
            val certificateBytes = ByteArray(f.length().toInt())
            val fis = FileInputStream(f)
            try {
                val dis = DataInputStream(fis)
                try {
                    dis.readFully(certificateBytes)
                } catch (e: Exception) {
                    logger.error(logTag, e)
                    dis.close()
                    throw e
                }
            } finally {
                fis.close()
            }
            return certificateBytes
        } catch (e: CryptoException) {
            logger.error(logTag, e)
            val ex = NativeException(e.code)
            ex.file = e.cryptoMessage
            throw ex
        } catch (e: IOException) {
            logger.error(logTag, e)
            throw NativeException(ErrorCode.FILE_SYSTEM_IO_ERROR)
        }
    }

    override fun getCertificateInfo(
        path: String,
        login: String,
        password: String
    ): CertificateInfo {
        return readCertificateInfo(path, login, password)
    }

    override fun generateKeyPair(keyPassword: String): ExtraStorage? {
        // Generates a 2048-bit pair and builds a certificate request from it. The subject's CN is
        // the uppercased keyPassword argument, with O and C fixed. The returned storage holds the
        // pair and the encoded request.
        val pair = BouncyCastleHelper.genKeyPair(null, 2048, 80)
        val subject = org.bouncycastle.asn1.x500.X500Name("CN=" + keyPassword.uppercase(Locale.getDefault()) + ",O=IFOBS_CLIENT,C=UA")
        val request = BouncyCastleHelper.genCertRequest(subject, pair, null, null)
        return app.storage.extra.GeneratedKeyPair(pair, BouncyCastleHelper.certRequestToBytes(request))
    }

    override fun certFileName(login: String): String {
        return login.uppercase(Locale.getDefault()) + CERT_EXTENSION
    }

    override fun checkFilesStatus(path: String, login: String): FileCheckResult {
        // Returns FILES_NOT_FOUND unless the tree URI resolves and both USER.cer and USER.key
        // exist in it. Having only one of the two files also counts as not found.
        val uri: Uri = Uri.parse(path)
        val pickedDir = DocumentFile.fromTreeUri(contextProvider.get(), uri)
        var result = FileCheckResult.FILES_NOT_FOUND
        if (pickedDir != null) {
            val cer = pickedDir.findFile(certFileName(login)) != null
            val key = pickedDir.findFile(keyFileName(login)) != null
            if (cer && key) {
                result = FileCheckResult.OK
            }
        }
        return result
    }

    override fun checkExternalPrivateKey(
        selectedAuthority: ExternalCertAuthorityDTO,
        privateKey: ByteArray,
        publicKey: ByteArray?,
        keyPassword: String,
        dataToEncrypt: String
    ): SignResult? {
        try {
            // The key is read from PEM with the password and the authority's description. The
            // UTF-8 bytes of the data are then signed with SHA256withRSA.
            val keyPair = BouncyCastleHelper.readPemEncKeyPair(privateKey, keyPassword, selectedAuthority.description)
            val sign = BouncyCastleHelper.createRSASign(dataToEncrypt.toByteArray(Charsets.UTF_8), keyPair.private, CryptoAlgType.SHA256withRSA)
            // The certificate comes from its own file, or else follows the key in the key file (PEM).
            val text = String(publicKey ?: privateKey, Charsets.US_ASCII)
            val start = text.indexOf("-----BEGIN CERTIFICATE")
            // The signature is Base64 without line breaks. The certificate is parsed from the text
            // after the BEGIN CERTIFICATE marker; when no marker exists, the result carries a null
            // certificate.
            return SignResult(Base64.encodeToString(sign, Base64.NO_WRAP), if (start < 0) null else parseCertificate(text.substring(start).toByteArray()))
        } catch (e: CryptoException) {
            // Only CryptoException is mapped here, and other failures propagate unchanged.
            throw NativeException(e.code)
        }
    }

    override fun parseCertificate(decodedCertificate: ByteArray): CertificateInfo {
        // Every result is marked RSA and IFOBS. certificateBody is Base64 of the input bytes
        // exactly as given, so PEM text stays PEM inside it. A missing serial makes the non-null
        // assertion throw.
        val certProps = BouncyCastleHelper.getCertProps(decodedCertificate)
        val info = CertificateInfoImpl()
        info.certificateKeyType = CertificateKeyType.RSA
        info.certAuthorityType = CertAuthorityType.IFOBS
        info.certificateBody = Base64.encodeToString(decodedCertificate, Base64.NO_WRAP)
        info.validFrom = certProps["startDate"] as Date?
        info.validTill = certProps["endDate"] as Date?
        info.issuer = DnFormatter.formatDn(certProps["issuerSubject"] as String)
        info.ownerName = DnFormatter.formatDn(certProps["subject"] as String)
        info.serialNumber = certProps["serial"]!!.toString()
        info.mark = certProps["publicSha1Hash"] as String?
        return info
    }

    // Copies the picked folder into internal storage; a second folder is used when the first one is the current path
    @Throws(IOException::class)
    override fun copyCertificatesToDir(path: String, currentPath: String, login: String): String {
        // Two internal folders per login alternate. If the first exists and equals currentPath,
        // the second is cleared and used; otherwise the first is cleared and used. For example, a
        // first copy goes to certificate_from_fs, and a copy made while that folder is current
        // goes to certificate_from_sf. This way the folder at currentPath is never the one
        // deleted.
        val internalCertPath =
            File(contextProvider.get().filesDir, "certificate_from_fs" + File.separator + login)
        val internalCertPath2 =
            File(contextProvider.get().filesDir, "certificate_from_sf" + File.separator + login)
        var certDir = internalCertPath
        if (internalCertPath.exists() && certDir.path == currentPath) {
            certDir = internalCertPath2
            FileUtils.deleteDirectory(internalCertPath2)
        } else {
            FileUtils.deleteDirectory(internalCertPath)
        }
        val uri: Uri = Uri.parse(path)
        val pickedDir = DocumentFile.fromTreeUri(
            contextProvider.get(), uri
        )
        if (pickedDir != null) {
            // Copies each entry of the picked folder flat into certDir, and an entry without a
            // name stops the copy with IllegalStateException.
            for (certFile in pickedDir.listFiles()) {
                val input = contextProvider.get().contentResolver.openInputStream(certFile.uri)
                val fileName = certFile.name
                    ?: throw IllegalStateException("Invalid file".toString())
                input.use { FileUtils.copyToFile(it, File(certDir, fileName)) }
            }
        } else {
            throw IllegalStateException("Invalid path".toString())
        }
        // The caller gets the internal path where the files now live.
        return certDir.path
    }

    override fun signData2(
        user: User,
        keyPassword: String,
        privateKeyPath: String,
        dataToEncrypt: String,
        uapSignVersion: Int
    ): SignResult? {
        logger.debug("SignVersion: $uapSignVersion To encrypt: $dataToEncrypt")
        try {
            val container = FSKeysContainer(
                user.login.uppercase(Locale.getDefault()),
                privateKeyPath,
                keyPassword,
                KeyCrypterTypeEnum.RSA,
                false
            )
            // Version 10 or higher gives UTF-8 and SHA256withRSA. Version 9, for example, gives
            // cp1251 and RSAwithMd5.
            val encodeWith =
                if (uapSignVersion >= 10) Charsets.UTF_8 else Charset.forName(
                    "cp1251"
                )
            val dataToEncrypt = dataToEncrypt.toByteArray(encodeWith)
            // getValue throws NoSuchElementException if the processor's map lacks hSignature or
            // hCertSerialNumber.
            val signResult = RSAProcessor(null).signData(
                container,
                dataToEncrypt,
                if (uapSignVersion >= 10) CryptoAlgType.SHA256withRSA else CryptoAlgType.RSAwithMd5
            ) as Map<String?, String>
            val hSignature = signResult.getValue("hSignature")
            val certSerialNumber = signResult.getValue("hCertSerialNumber")
            // The returned certificate info carries only the serial number and authority type,
            // with no body or dates.
            val certificateInfo = CertificateInfoImpl()
            certificateInfo.serialNumber = certSerialNumber
            certificateInfo.certAuthorityType = CertAuthorityType.IFOBS
            val result = SignResult(hSignature, certificateInfo)
            return result
        } catch (e: CryptoException) {
            logger.error(logTag, e)
            val ex = NativeException(e.code)
            ex.file = e.cryptoMessage
            throw ex
        } catch (e: UnsupportedEncodingException) {
            // Rethrown as unchecked through ExceptionsUtils.
            throw ExceptionsUtils.toUnchecked(e)
        }
    }

    /**
     * Follows the same steps as readCertificate, but reads the .cer file and returns
     * parseCertificate of its bytes. getCertificateInfo simply delegates here.
     */
    override fun readCertificateInfo(
        privateKeyPath: String,
        login: String,
        keyPassword: String
    ): CertificateInfo {
        try {
            val container = FSKeysContainer(
                login.uppercase(Locale.getDefault()),
                privateKeyPath,
                keyPassword,
                KeyCrypterTypeEnum.RSA,
                false
            )
            RSAProcessor(null).checkKeys(container)
            val f = File(privateKeyPath, certFileName(login))
            val certificateBytes = ByteArray(f.length().toInt())
            val fis = FileInputStream(f)
            try {
                val dis = DataInputStream(fis)
                try {
                    dis.readFully(certificateBytes)
                } catch (e: Exception) {
                    logger.error(logTag, e)
                    dis.close()
                    throw e
                }
            } finally {
                fis.close()
            }
            return parseCertificate(certificateBytes)
        } catch (e: CryptoException) {
            logger.error(logTag, e)
            val ex = NativeException(e.code)
            ex.file = e.cryptoMessage
            throw ex
        } catch (e: IOException) {
            logger.error(logTag, e)
            throw NativeException(ErrorCode.FILE_SYSTEM_IO_ERROR)
        }
    }

    /**
     * Always returns a File pointing at the key file path, whether or not that file exists.
     */
    override fun getCertificateFile(directory: File, user: User): File? {
        return File(directory, keyFileName(user.login))
    }

    companion object {

        private val logger = LoggerFactory.getLogger(RsaCertificateService::class.java)
        /**
         * Every error here is logged with this fixed tag as the message.
         */
        private const val logTag = "RsaUtilsException"

        private const val CERT_EXTENSION = ".cer"
        private const val KEY_EXTENSION = ".key"
    }
}
