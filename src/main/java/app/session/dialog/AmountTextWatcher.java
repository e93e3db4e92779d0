/*
 * Guards the fast-payment amount field. It undoes any edit that breaks the decimal pattern by
 * restoring the last accepted text stored on the dialog, and it enables the dialog's OK button
 * only for a non-zero amount.
 */
package app.session.dialog;

import app.session.listener.EmptyTextWatcher;

import android.text.Editable;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.core.utils.Patterns;

public class AmountTextWatcher extends EmptyTextWatcher {
    public final FastPaymentDialog amountField;

    public AmountTextWatcher(FastPaymentDialog fastPaymentDialog) {
        amountField = fastPaymentDialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String currentAmount = s.toString();
        // Empty text is accepted. Any other text must match Patterns.decimalNumber(7, 2);
        // otherwise the stored text is put back with the cursor at its end.
        if (!NullUtils.isEmptyString(currentAmount) && !currentAmount.matches(Patterns.decimalNumber(7, 2))) {
            amountField.amountField.setText(amountField.amountText);
            amountField.amountField.setSelection(amountField.amountText.length());
        } else {
            amountField.amountText = currentAmount;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Blank text, text starting with ".", or a zero value such as "0.00" disables OK.
        if (amountField.amountField.getText().toString().isEmpty() || amountField.amountField.getText().toString().startsWith(".") || new BigDecimal(amountField.amountField.getText().toString()).compareTo(BigDecimal.ZERO) == 0) {
            amountField.okButton.setEnabled(false);
        } else {
            amountField.okButton.setEnabled(true);
        }
    }
}
