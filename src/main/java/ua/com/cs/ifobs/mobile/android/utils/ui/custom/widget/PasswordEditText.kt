/*
 * Shows a password as a row of bullets while the EditText keeps the real text. The transformation
 * wraps the text in MaskedCharSequence, which reports the source length but returns the bullet for
 * every index. It masks any subsequence the same way, so every character drawn is the bullet.
 */
package ua.com.cs.ifobs.mobile.android.utils.ui.custom.widget

import android.content.Context
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

class PasswordEditText : EditText {

    class MaskTransformation : SingleLineTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedCharSequence(source)
        }

        class MaskedCharSequence(private val mSource: CharSequence) : CharSequence {
            override val length: Int
                get() = mSource.length
            private val maskChar = '\u2022'

            override operator fun get(index: Int): Char {
                return maskChar
            }


            /**
             * Wrapping the subsequence again keeps partial reads masked as well.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return MaskedCharSequence(mSource.subSequence(startIndex, endIndex))
            }

        }
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        transformationMethod = MaskTransformation()
    }
}
