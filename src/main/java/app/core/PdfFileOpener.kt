package app.core

import java.io.File

/**
 * Deletes the first file in [fileName]'s own folder whose name is part of [fileName].
 */
class PdfFileOpener(val fileName: String) : () -> Unit {
  override fun invoke() {
    File(fileName).parentFile
        .apply { mkdirs() }
        .listFiles(FileNameFilter(this))
        ?.firstOrNull()
        ?.delete()
  }
}
