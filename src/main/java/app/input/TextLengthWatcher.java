/*
 * After each change, keeps the new text if it passes the NumberValidator decimal check, which is
 * skipped when maxLength is 0, or the integer check. Otherwise it restores the last accepted text
 * and puts the cursor at its end.
 */
package app.input;

import app.core.NumberValidator;

import android.text.Editable;
import android.widget.EditText;

/**
 * Text watcher that ensures the EditText contains only allowed text
 */
public class TextLengthWatcher extends app.text.watcher.TextChangeListener {

    public EditText editText;
    public String lastValid;
    /**
     * These defaults of 30 never survive, because the only constructor overwrites both fields.
     */
    public int minLength = 30;
    public int maxLength = 30;

    public TextLengthWatcher(EditText editText, int minLength, int maxLength) {
        this.editText = editText;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        if (maxLength != 0 && NumberValidator.isValidDecimal(temp, minLength, maxLength)) {
            this.lastValid = temp;
        } else if (NumberValidator.isValidInteger(temp, minLength)) {
            this.lastValid = temp;
        } else {
            // Rejected input is replaced whole by lastValid rather than trimmed.
            editText.setText(lastValid);
            editText.setSelection(lastValid.length());
        }
    }
}
