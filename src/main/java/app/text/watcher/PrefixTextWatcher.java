/*
 * Text watcher that reverts an EditText to its last accepted text whenever the text stops starting
 * with the given prefix, and otherwise records the new text as accepted.
 */
package app.text.watcher;

import android.text.Editable;
import android.widget.EditText;

public class PrefixTextWatcher extends TextWatcherDelegate {

    public String previousText;
    public EditText editText;
    public String prefix;

    /**
     * defaultText must itself start with prefix; otherwise restoring it fails the check again and
     * the watcher keeps re-entering itself.
     */
    public PrefixTextWatcher(String defaultText, String prefix, EditText editText) {
        super();
        this.previousText = defaultText;
        this.editText = editText;
        this.prefix = prefix;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String afterChange = s.toString();
        // Example: with prefix "#" and previous text "#12", deleting the "#" gives "12", so "#12"
        // is restored and the cursor moves to position 3.
        if(!afterChange.startsWith(prefix)) {
            editText.setText(previousText); // this will reenter this method, but afterChange will be
            // by then previousText
            editText.setSelection(previousText.length());
        } else {
            previousText = s.toString(); // afterChange would do too
        }
    }
}
