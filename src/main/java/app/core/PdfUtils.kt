/*
 * Writes a Base64-encoded PDF to tmp_documents_dir under the app's files directory and opens it in
 * an external viewer. openBase64File decodes and launches on a new thread and only logs failures,
 * so callers get no result or error back.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import app.main.R

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.concurrent.thread

import org.apache.commons.codec.binary.Base64

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication

import org.slf4j.LoggerFactory

class PdfUtils {
  val mimeType = "application/pdf"
  val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
  val logger = LoggerFactory.getLogger("GenerateCertificatePresenter")
  /**
   * Fixed at construction from the current time, so repeated calls on one instance overwrite the
   * same file.
   */
  val fileName = "saved_${dateFormat.format(Date())}.pdf"

  fun saveBase64ToUri(base64String: String, ctx: Context, fileName: String): Uri {
    val fileDir = File(IfobsApplication.appContext.filesDir, "tmp_documents_dir")
    fileDir.mkdirs()

    val bitmapFile = File(fileDir, fileName)
    bitmapFile.createNewFile()
    val os = FileOutputStream(bitmapFile)
    try {
      val bytes = base64String.toByteArray()
      os.write(Base64.decodeBase64(bytes))
    } finally {
      os.close()
    }
    // error throws IllegalStateException after the empty file is deleted, and openBase64File
    // catches and logs it.
    if (bitmapFile.length() == 0L) {
      bitmapFile.delete()
      error("Decoded document is empty")
    }
    // From Android N, file URIs passed to other apps cause FileUriExposedException, so a
    // FileProvider content URI is used there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      FileProvider.getUriForFile(ctx, ctx.getString(R.string.file_provider), bitmapFile)
    } else {
      Uri.fromFile(bitmapFile)
    }
  }

  fun openBase64File(base64String: String) {
    thread {
      try {
        val appContext = IfobsApplication.appContext
        val uri = saveBase64ToUri(base64String, appContext, fileName)

        Intent(Intent.ACTION_VIEW).apply {
          setDataAndType(uri, mimeType)
          // NEW_TASK is needed because the start comes from the application context, and the read
          // grant lets the viewer open the content URI.
          flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }.let { appContext.startActivity(it) }

      } catch (ex: Exception) {
        logger.error("openFile", ex)
      }
    }
  }
}
