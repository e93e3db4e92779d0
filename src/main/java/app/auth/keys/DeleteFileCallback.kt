/*
 * A callback that recursively deletes the file or directory it receives, with one shared instance
 * exposed to Java as a static field.
 */
package app.auth.keys

import app.session.ResultCallback
import java.io.File

class DeleteFileCallback<T> : ResultCallback<File> {

    override fun call(result: File) {
        (result as File).deleteRecursively()
    }

    companion object {

        @JvmField
        val instance = DeleteFileCallback<Any>()
    }
}
