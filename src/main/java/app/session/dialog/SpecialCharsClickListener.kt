/*
 * On click, shows a dialog titled by the special_characters string that lists a fixed set of
 * punctuation characters.
 */
package app.session.dialog

import android.view.View
import app.core.DialogUtils
import app.ui.resources.StringIds
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication

class SpecialCharsClickListener(
    private val fragment: ChangePasswordDialog2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sb = StringBuilder()
        // Each character is followed by a space, so the list ends with a trailing space.
        for (c in "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".toCharArray()) {
            sb.append(c)
            sb.append(' ')
        }
        DialogUtils.buildDialog(
            fragment.context.getString(StringIds.special_characters),
            sb.toString(), null, null, true, IfobsApplication.c_3, null, null
        ).show()
    }
}
