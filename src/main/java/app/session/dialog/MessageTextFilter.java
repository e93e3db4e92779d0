/*
 * Drops any insertion into a message field that contains a character other than Latin or Cyrillic
 * letters (including the Ukrainian ones), digits, space, newline and the listed punctuation.
 */
package app.session.dialog;

import android.text.InputFilter;
import android.text.Spanned;

public class MessageTextFilter implements InputFilter {
    public MessageTextFilter(CreateMessageDialog dialog) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A paste that mixes allowed and disallowed characters is dropped whole.
        return (source != null)
                ? String.valueOf(source).matches("[a-zA-Zа-яёА-Я0-9ҐґЄєІіЇї !|\"|#|$|%|&|'|(|)|\\*|\\+|,|\\-||\\.|/|:|;|<|=|>|?|@|\\[|\\]|^|_|`|{|\\||}|~|-|\n]+") ? null : ""
                : null;
    }
}
