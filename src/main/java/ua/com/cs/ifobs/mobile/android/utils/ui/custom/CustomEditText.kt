/*
 * Supplies an EditText base whose input connection differs only on API level 21. There it hands
 * the keyboard a PrefixInputConnection and sets the initial caps mode from it; every other level
 * uses the AppCompat connection unchanged.
 */
package ua.com.cs.ifobs.mobile.android.utils.ui.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import app.text.prefix.PrefixInputConnection

open class CustomEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // On API 21 the own connection is returned and the caps mode is taken from it
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            val ic = PrefixInputConnection(this, false)
            // Still called so the superclass fills outAttrs; the connection it returns is
            // discarded.
            super.onCreateInputConnection(outAttrs)
            outAttrs.initialCapsMode = ic.getCursorCapsMode(inputType)
            ic
        } else
            super.onCreateInputConnection(outAttrs)
    }
}
