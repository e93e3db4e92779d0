/*
 * Limits text entering an Android text field to Latin and Cyrillic letters, the extra Ukrainian
 * letters, digits, space and a fixed set of punctuation. Under the InputFilter contract, returning
 * null keeps the inserted range as it is, and returning a CharSequence replaces it. The filter
 * returns null when every character passes. Otherwise it returns the passing characters, and keeps
 * their styling when the input is Spanned.
 */
package app.core;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class AllowedCharsFilter implements InputFilter{

    public FilterListener listener;

    public interface FilterListener{

    }

    public AllowedCharsFilter(FilterListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Sized to the inserted range, which is the most it can hold when nothing is rejected.
        StringBuilder filtered = new StringBuilder(end - start);
        boolean keepOriginal = true;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Latin and Cyrillic letters (incl. Ukrainian ones), digits, space and common punctuation
            if (String.valueOf(c).matches("^[a-zA-Z\u0430-\u044f\u0410-\u042f0-9\u0490\u0491\u0404\u0454\u0406\u0456\u0407\u0457 ~!@#\\$%\\^&\\*\\(\\)_\\+\"'\\{\\}\\[\\]\\-,\\.:;]$")) {
                filtered.append(c);
            } else {
                keepOriginal = false;
            }
        }
        // Returning null instead of the rebuilt text leaves the source and any spans on it exactly
        // as the framework supplied them.
        if (keepOriginal) {
            return null;
        }
        else {
            // For styled input, rejected characters are deleted from a span-preserving copy so the
            // spans on the kept characters survive. A two-pointer walk does this: with source
            // "a€b" and filtered "ab", 'a' matches and both advance, '€' differs from 'b' and is
            // deleted, then 'b' matches.
            if (source instanceof Spanned) {
                SpannableStringBuilder sp = new SpannableStringBuilder(source, start, end);
                for (int i = 0, j = 0; i < sp.length(); ) {
                    if (j < filtered.length() && sp.charAt(i) == filtered.charAt(j)) {
                        i++;
                        j++;
                    } else {
                        sp.delete(i, i + 1);
                    }
                }
                return sp;
            } else {
                // Plain input carries no spans, so the collected characters can be returned
                // directly.
                return filtered;
            }
        }
    }

}
