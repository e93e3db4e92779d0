/*
 * Accepts files whose name occurs within the owner's fileName.
 */
package app.core

import java.io.File
import java.io.FileFilter

class FileNameFilter(val owner: PdfFileOpener) : FileFilter {
    override fun accept(pathname: File) =
            owner.fileName.contains(pathname.name)
}
