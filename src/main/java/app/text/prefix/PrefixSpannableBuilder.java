/*
 * Editable text that collapses every edit. Inserting any text replaces the whole content with just
 * the inserted slice, and deleting any range resets the content to "/". Only an empty edit over an
 * empty range reaches the normal replace.
 */
package app.text.prefix;

import android.text.SpannableStringBuilder;

public class PrefixSpannableBuilder extends SpannableStringBuilder {

    public static CharSequence PREFIX = "/";

    public PrefixSpannableBuilder(CharSequence source) {
        super(source);
    }

    @Override
    public SpannableStringBuilder replace(final int start, final int end, final CharSequence tb,
                                          final int tbstart,
                                          final int tbend) {
        // Example: with "/ab", typing "c" arrives as replace(3, 3, "c", 0, 1), and the content
        // becomes "c" rather than "/abc".
        if (tbend > tbstart) {
            super.replace(0, this.length(), "", 0, 0);
            return super.replace(0, 0, tb, tbstart, tbend);
        } else if (end > start) {
            super.replace(0, this.length(), "", 0, 0);
            return super.replace(0, 0, "/", 0, 1);
        }
        return super.replace(start, end, tb, tbstart, tbend);
    }
}
