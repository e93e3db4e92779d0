/*
 * Shows a modal dialog where the user types a new login twice. Input filters reject typed or
 * pasted chunks that contain a space and, unless any symbols are allowed, chunks with characters
 * outside a Latin letter, digit and @_~ set. Save runs validateAndSave, which marks the first
 * failing field and stops there. On success it passes the new login to the callback and closes the
 * dialog. Cancel reports a USER_CANCELED failure to the callback.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import ua.com.cs.ifobs.mobile.core.exception.NativeException;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;
import ua.com.cs.ifobs.mobile.core.utils.Patterns;
import ua.com.cs.ifobs.mobile.dispatch.action.settings.ShowChangeLoginDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * Dialog for changing user login
 *
 */
public class ChangeLoginDialog extends Dialog {
    public EditText newLoginField;
    public EditText newLoginConfirmField;

    public ChangeLoginDialog(final Context context, final Callback<ShowChangeLoginDialogResult> callback, final String login,
                             String newLoginQueue, boolean allowAnySymbols) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_change_login);
        //noinspection ConstantConditions
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) findViewById(ResourceIds.dialogTitle)).setText(context.getString(StringIds.change_login));

        ArrayList<InputFilter> filters = new ArrayList<>();
        // Returning "" drops the whole inserted chunk, and returning null keeps it. Pasting "ab c"
        // therefore inserts nothing.
        filters.add((source, start, end, dest, dstart, dend) -> {
            if (source != null && source.toString().contains(" ")) {
                return "";
            }

            return null;
        });

        if (!allowAnySymbols) {
            // The whole chunk must match the set, so pasting "ab-c" is discarded entirely rather
            // than losing only the hyphen.
            filters.add((source, start, end, dest, dstart, dend) -> {
                if (source != null && !String.valueOf(source).matches("[abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789@_~]+")) {
                    return "";
                }

                return null;
            });
        }

        InputFilter[] inputFilters = new InputFilter[filters.size()];
        filters.toArray(inputFilters);

        newLoginField = findViewById(ResourceIds.new_login);
        newLoginConfirmField = findViewById(ResourceIds.new_login_confirm);

        // The queued value is written before the filters are installed, so prefilled text is not
        // checked by them.
        if (!NullUtils.isEmptyString(newLoginQueue)) {
            newLoginField.setText(newLoginQueue);
            newLoginConfirmField.setText(newLoginQueue);
        }

        newLoginField.setFilters(inputFilters);
        newLoginConfirmField.setFilters(inputFilters);

        Button saveButton = findViewById(ResourceIds.dialogOk);
        Button cancelButton = findViewById(ResourceIds.dialogCancel);

        saveButton.setText(context.getString(StringIds.save));
        saveButton.setOnClickListener(v -> validateAndSave(context, login, callback));

        cancelButton.setOnClickListener(v -> {
            DialogUtils.hideKeyboard(context, newLoginField);
            callback.onFailure(new NativeException(NativeException.ErrorCode.USER_CANCELED));
            this.dismiss();
        });
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
    }

    /**
     * Checks run in this order: new login not empty, different from the current login,
     * confirmation not empty, matches the Patterns.inRange(6, 50) expression, then equal to the
     * confirmation. Each failure sets an error on one field, focuses it and returns without
     * calling the callback.
     */
    public final void validateAndSave(Context context, String login, Callback<ShowChangeLoginDialogResult> callback) {
        if (newLoginField.getText().toString().isEmpty()) {
            newLoginField.setError(context.getString(StringIds.required));
            newLoginField.requestFocus();
            return;
        }

        // The comparison ignores case, so changing "User01" to "user01" is rejected as the same
        // login.
        if (login.equalsIgnoreCase(newLoginField.getText().toString())) {
            newLoginField.setError(context.getString(StringIds.logins_equals));
            newLoginField.requestFocus();
            return;
        }

        if (newLoginConfirmField.getText().toString().isEmpty()) {
            newLoginConfirmField.setError(context.getString(StringIds.required));
            newLoginConfirmField.requestFocus();
            return;
        }

        if (!newLoginField.getText().toString().matches(Patterns.inRange(6, 50))) {
            newLoginField.setError(context.getString(StringIds.login_not_in_range, 6, 50));
            newLoginField.requestFocus();
            return;
        }

        // The confirmation also ignores case, so "NewLogin" and "newlogin" match. The value passed
        // on is the first field's text exactly as typed.
        if (!newLoginField.getText().toString().equalsIgnoreCase(newLoginConfirmField.getText().toString())) {
            newLoginConfirmField.setError(context.getString(StringIds.logins_dont_match,
                    newLoginField.getText().toString(), newLoginConfirmField.getText().toString()));
            newLoginConfirmField.requestFocus();
            return;
        }

        // The callback runs before the keyboard is hidden and the dialog is dismissed.
        callback.onSuccess(new ShowChangeLoginDialogResult(newLoginField.getText().toString()));

        DialogUtils.hideKeyboard(context, newLoginField);
        this.dismiss();
    }

}
