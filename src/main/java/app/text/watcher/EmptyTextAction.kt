/*
 * No-op handler for an Editable, for use where an action is required.
 */
package app.text.watcher

import android.text.Editable

val EmptyTextAction: (Editable) -> Unit = { }
