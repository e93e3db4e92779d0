/*
 * An immutable value holder that pairs a file's URI path and name with its hash and size.
 */
package app.core

class FileMeta constructor(
    val uriPath: String, val fileName: String, val hash: String, val size: Long)
