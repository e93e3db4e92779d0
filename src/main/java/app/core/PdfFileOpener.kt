package app.core

import android.os.Environment

/**
 * Deletes the first file in the public downloads folder whose name is part of [fileName].
 */
class PdfFileOpener(val fileName: String) : () -> Unit {
  override fun invoke() {
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        .apply { mkdirs() }
        .listFiles(FileNameFilter(this))
        ?.firstOrNull()
        ?.delete()
  }
}
