/*
 * Keeps a field to at most two characters whose value lies in 0..12, and rejects any other edit by
 * returning an empty string.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

class DecimalRangeInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        return try {
            // Length after the edit: for example, typing one character into "1" gives 2.
            val lengthResult = (dest.length - (dend - dstart) + (end - start))
            if (lengthResult > 2) return ""
            val input = when (dstart) {
                // At the start of the field, the typed text goes before the existing text.
                0 -> (source.toString() + dest.toString()).toInt()
                else -> (dest.toString() + source.toString()).toInt()
            }
            if (input == 0 || input in 1..12) {
                when (input > 1 && lengthResult == 1) {
                    // Typing "5" into an empty field turns "50" into its reverse, so the field
                    // shows "05".
                    true -> return StringBuilder(source).append("0").reverse().toString()
                    else -> {}
                }
                source
            } else {
                ""
            }
        } catch (nfe: NumberFormatException) {
            ""
        }
    }
}
