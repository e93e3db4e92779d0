/*
 * Input filter that removes every character the predicate rejects from the inserted range, keeping
 * text styling when the source is Spanned.
 */
package app.dialog

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned

class CharacterFilter(private val predicate: (Char) -> Boolean) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        // only keep characters in the selected range which live up to the specification of predicate
        var keptSpecialCharacters = true
        val keptCharacters = StringBuilder(end - start)
        for (i in start until end) {
            val character = source[i]
            if (this.predicate(character)) {
                keptCharacters.append(character)
            } else {
                keptSpecialCharacters = false
            }
        }

        // Returning null tells the framework to accept the edit unchanged.
        if (keptSpecialCharacters) {
            return null
        }

        when (source) {
            is Spanned -> {
                val sp = SpannableStringBuilder(source, start, end)
                // This walks backwards so that deleting a character does not shift the characters
                // still to be checked. Indices are relative to start because the builder holds
                // only source[start, end). For example, with start=2 and a rejected character at
                // i=4, builder index 2 is deleted.
                for (i in end - 1 downTo start) if (!predicate(source[i])) sp.delete(i - start, i - start + 1)
                return sp
            }

            else -> {
                return keptCharacters
            }
        }
    }
}
