/*
 * Shows a single-choice dialog and reports the chosen key through the callback. The dialog's items
 * are the keys of the request's option map, and each item's label is its map value. The request
 * names the preselection by value, so it is turned into its key before the builder is set up. The
 * response object comes from the handler's mapResponseProvider, so that provider must be set
 * before an item is picked.
 */
package app.dispatch.dialog

import android.app.Activity
import app.dialog.OptionDialog
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowOptionDialogMapRequest
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowOptionDialogMapResult
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback

class OptionDialogMapTask(private val handler: ShowOptionDialogMapHandler, private val request: ShowOptionDialogMapRequest, private val activity: Activity, private val callback: Callback<Any?>) : Runnable {
    override fun run() {
        val optionDialogMap = request.optionDialogMap
        val queryResult = optionDialogMap.keys.toList()

        val disabled = request.disabledList
        var selected = request.selected

        // the request names the selected value; the dialog selects by key
        for ((key, value) in optionDialogMap) {
            // The first entry whose value equals the selected value wins. If no entry matches,
            // selected keeps the request's value as it is.
            if (value == selected) {
                selected = key
                break
            }
        }

        OptionDialog.OptionDialogBuilder<String>(activity).apply {
            title = request.title ?: ""
            items = queryResult
            selectedItem = selected

            // An item is enabled when the disabled list is null or empty, or when it does not
            // contain that key.
            enabledProvider = { name -> disabled == null || disabled.size <= 0 || disabled.indexOf(name) < 0 }
            cancelable = request.isCancellable ?: false
            showCancelButton = false

            // A key that maps to null is labelled with the notData string.
            titleProvider = {
                val descr = optionDialogMap[it]

                descr ?: activity.getString(StringIds.notData)
            }

            // Each pick gets a fresh response from the provider, with the picked key set on it.
            selectCallback = {
                val response = handler.mapResponseProvider.get()
                response.selectedKey = it

                callback.onSuccess(ShowOptionDialogMapResult(response))
            }

            registerEventBus = true
            create().show()
        }
    }
}
