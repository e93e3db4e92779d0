/*
 * Reads content-resolver URIs to produce an MD5 hex digest or a Base64 string of the whole file,
 * and splits the extension off a file name.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import org.slf4j.LoggerFactory

object FileUtils2 {

    private val LOG = LoggerFactory.getLogger(FileUtils2::class.java)

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun computeFileHash(uri: Uri, context: Context): String {

        // Loads the entire file into memory, and a null descriptor from the resolver becomes an
        // IllegalStateException.
        val bytes = context
            .contentResolver
            .openFileDescriptor(uri, "r")
            ?.let {
                val fis = ParcelFileDescriptor.AutoCloseInputStream(it)
                fis.use {
                    it.readBytes()
                }
            }  ?: throw IllegalStateException()

        // Each digest byte becomes two uppercase hex digits, e.g. 0x0A gives "0A", so the result
        // is always 32 characters.
        val digest = MessageDigest.getInstance("MD5")
        val sb = StringBuilder("")
        val list = digest.digest(bytes).map {
            sb.append(String.format("%02X", it)).toString()
        }
        return sb.toString()
    }

    @JvmStatic
    fun getFileExtension(name: String): String {
        try {
            // With no dot, lastIndexOf gives -1, so the start index is 0 and the whole name is
            // returned; "photo.tar.gz" gives "gz".
            return name.substring(name.lastIndexOf(".") + 1)
        } catch (e: Exception) {
            LOG.error("FileUtilsException", e)
            return ""
        }

    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAsBase64(fileUri: String, context: Context): String {
        val uri = Uri.parse(fileUri)
        return context
            .contentResolver
            .openFileDescriptor(uri, "r")
            ?.let {
                val fis = ParcelFileDescriptor.AutoCloseInputStream(it)
                val bos = ByteArrayOutputStream()
                // NO_WRAP keeps the output on one line with no inserted line breaks.
                val b64 = Base64OutputStream(bos, Base64.NO_WRAP)
                fis.use {
                    // Closing b64 before reading bos flushes the final padded block, and reading
                    // earlier could cut off the last characters.
                    b64.use { fis.copyTo(b64);  }
                    // Base64 output is plain ASCII, so decoding it as UTF-8 is exact.
                    bos.toByteArray().toString(Charsets.UTF_8)
                }
            } ?: throw IllegalStateException()
    }
}
