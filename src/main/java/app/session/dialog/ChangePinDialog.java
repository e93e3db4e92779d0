/*
 * Shows a modal dialog for entering a four-digit PIN and repeating it. Both fields get input
 * filters that cap the length and limit accepted characters. The description text is joined from
 * three strings, and its middle part becomes a link to the URL from the ChangePinDTO. Save
 * validates both fields and hands the PIN to the ResultCallback. Cancel only hides the keyboard
 * and dismisses, without notifying the callback.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.card.ChangePinDTO;

/**
 * A dialog whose result is delivered only on a successful save, through ResultCallback.call.
 */
public class ChangePinDialog extends Dialog {
    public EditText newPinField;
    public EditText repeatPinField;

    /**
     * A new array is built on each call, so each field gets its own filter instances. The filters
     * run in order: the length cap of 4 characters, then space rejection, then the character
     * check.
     */
    public final InputFilter[] buildPinFilters() {
        final ArrayList<InputFilter> filters = new ArrayList<>();
        filters.add(new InputFilter.LengthFilter(4));

        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source != null && source.toString().contains(" ")) {
                    return "";
                }

                return null;
            }
        });

        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The check tests whether the chunk occurs as a substring of the allowed string,
                // not each character on its own. A single allowed character passes, and "123"
                // passes because it appears contiguously. "13" is dropped because it does not.
                // Letters and punctuation can be typed, but the save checks still require digits.
                if (source != null && !("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                        "0123456789" +
                        "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~").contains("" + source)) {
                    return "";
                }
                return null;
            }
        });


        InputFilter[] inputFilters = new InputFilter[filters.size()];
        return filters.toArray(inputFilters);
    }


    public ChangePinDialog(final ChangePinDTO dto, final Context context, final ResultCallback<String> callback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.change_pin_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((TextView) findViewById(ResourceIds.dialogTitle)).setText(context.getResources().getString(StringIds.setChangePin));
        ((TextView) findViewById(ResourceIds.changePasswordDialogNewPassLimitInfo)).setText(context.getResources().getString(StringIds.pinSetupCodeLimitText));
        ((TextView) findViewById(ResourceIds.changePasswordDialogRepeatPassLimitInfo)).setText(context.getResources().getString(StringIds.pinSetupCodeLimitText));
        TextView changePassDesc = findViewById(ResourceIds.changePasswordDialogText);

        newPinField = (EditText) findViewById(ResourceIds.newPassword);
        repeatPinField = (EditText) findViewById(ResourceIds.repeatPassword);

        // buildPinFilters is called once per field so the two fields do not share filter
        // instances.
        newPinField.setFilters(buildPinFilters());
        repeatPinField.setFilters(buildPinFilters());

        final String part1 = context.getResources().getString(StringIds.pinSetupChangeCodeDescPart1);
        final String part2 = context.getResources().getString(StringIds.pinSetupChangeCodeDescPart2);
        final String part3 = context.getResources().getString(StringIds.pinSetupChangeCodeDescPart3);

        // The parts are joined with single spaces. trim removes the stray leading or trailing
        // space when part1 or part3 is empty.
        final String fullText = (part1 + " " + part2 + " " + part3).trim();

        final SpannableString spannable = new SpannableString(fullText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The view intent is started from the application's activity context rather than
                // the dialog's context.
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dto.getUrl()));
                IfobsApplication.activityContext.startActivity(myIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The underline is turned off, so the link is shown only by the blue
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };

        // indexOf finds the first occurrence, so if part2 also appears inside part1, the link
        // covers that earlier text.
        int start = fullText.indexOf(part2);
        int end = start + part2.length();
        // With no URL, the description stays plain text. The link movement method is still
        // installed.
        if (dto.getUrl() != null) {
            spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        changePassDesc.setText(spannable);
        changePassDesc.setMovementMethod(LinkMovementMethod.getInstance());

        Button saveButton = (Button) findViewById(ResourceIds.dialogOk);
        Button cancelButton = (Button) findViewById(ResourceIds.dialogCancel);

        saveButton.setText(context.getResources().getString(StringIds.save));
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks run in order, and the first failure marks one field and stops. For
                // example, new "1234" with repeat "1243" passes both format checks but fails
                // equality, and the error goes on the new PIN field. "\\d{4}" requires exactly
                // four digits, so "12a4" fails even though the filters let the letter in.
                if (newPinField.getText().toString().isEmpty()) {
                    newPinField.setError(context.getResources().getString(StringIds.required));
                    newPinField.requestFocus();
                } else if (!newPinField.getText().toString().matches("\\d{4}")) {
                    newPinField.setError(context.getResources().getString(StringIds.fieldValueWrongSymbols));
                    newPinField.requestFocus();
                } else if (repeatPinField.getText().toString().isEmpty()) {
                    repeatPinField.setError(context.getResources().getString(StringIds.required));
                    repeatPinField.requestFocus();
                } else if (!repeatPinField.getText().toString().matches("\\d{4}")) {
                    repeatPinField.setError(context.getResources().getString(StringIds.fieldValueWrongSymbols));
                    repeatPinField.requestFocus();
                } else if (!newPinField.getText().toString().equals(repeatPinField.getText().toString())) {
                    newPinField.setError(context.getResources().getString(StringIds.newPinAndRepeatNotEquals));
                    newPinField.requestFocus();
                } else {
                    // The PIN is passed to the callback before the keyboard is hidden and the
                    // dialog dismissed.
                    callback.call(newPinField.getText().toString());
                    DialogUtils.hideKeyboard(context, newPinField);
                    dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No callback is invoked on cancel, so the caller receives no result for a
                // cancelled change.
                DialogUtils.hideKeyboard(context, newPinField);
                dismiss();
            }
        });
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
    }


}
