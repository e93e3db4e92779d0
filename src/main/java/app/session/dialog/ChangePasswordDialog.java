/*
 * Shows a password-change form prefilled from a ChangePasswordRequest, with a current-password
 * field only when the request says one is needed. Input filters limit what can be typed into the
 * new and repeat fields. savePassword checks the visible fields in order, builds a
 * ChangePasswordRequestImpl and hands it to the callback before closing. The dialog registers on
 * the application EventBus when it is built and unregisters in dismiss, so a HideDialogsEvent
 * closes it while it is showing.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.event.HideDialogsEvent;
import app.session.ResultCallback;
import app.session.di.AppComponentImpl;
import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.password.ChangePasswordRequestImpl;

public class ChangePasswordDialog extends Dialog {

    public final boolean needCurrentPassword;

    /**
     * Taken from the application component when the object is created, before the constructor body
     * runs, so it is ready for the register call at the end of the constructor.
     */
    public EventBus eventBus = ((AppComponentImpl) IfobsApplication.componentHolder.getComponent()).eventBusProvider.get();

    public EditText currentPasswordEdit;

    public EditText newPasswordEdit;

    public EditText repeatPasswordEdit;


    public ChangePasswordDialog(ChangePasswordRequest request, Context context, ResultCallback<ChangePasswordRequest> resultCallback, boolean anySymblos) {
        super(context);
        // Decides whether the current-password field is shown and which field savePassword and
        // cancel use when hiding the keyboard.
        needCurrentPassword = request.needCurrentPass();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.change_password_dialog);

        final TextView subject = (TextView) findViewById(ResourceIds.dialogTitle);
        subject.setText(context.getResources().getString(StringIds.change_password));

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        currentPasswordEdit = (EditText) findViewById(ResourceIds.currentPassword);
        newPasswordEdit = (EditText) findViewById(ResourceIds.newPassword);
        repeatPasswordEdit = (EditText) findViewById(ResourceIds.repeatPassword);

        if (needCurrentPassword) {
            // Null values in the request become empty text, so no field is given null.
            currentPasswordEdit.setText(request.getCurrentPassword() == null ? "" : request.getCurrentPassword());
        } else {
            currentPasswordEdit.setVisibility(View.GONE);
        }
        newPasswordEdit.setText(request.getNewPassword() == null ? "" : request.getNewPassword());
        repeatPasswordEdit.setText(request.getRepeatPassword() == null ? "" : request.getRepeatPassword());

        List<InputFilter> newList = new ArrayList<>();
        // Returning "" drops the inserted text and returning null keeps it. Any insertion that
        // contains a space is dropped whole, so pasting "ab cd" inserts nothing.
        newList.add(
                new InputFilter() {
                    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                        return (src != null)
                                ? src.toString().contains(" ") ? "" : null
                                : null;
                    }
                });
        // When anySymblos is false, an insertion is kept only if it appears as one run inside the
        // allowed character string. Typing a single ASCII letter, digit or listed punctuation mark
        // passes, while a Cyrillic letter is dropped.
        if (!anySymblos)
            newList.add(
                    new InputFilter() {
                        public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                            return (src != null)
                                    ? !("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~".contains(src + "") ? true : false) ? "" : null
                                    : null;
                        }
                    });


        // The same filter array is set on both new-password fields; the current-password field
        // keeps its default filters.
        InputFilter[] filterList = new InputFilter[newList.size()];
        filterList = newList.toArray(filterList);
        newPasswordEdit.setFilters(filterList);
        repeatPasswordEdit.setFilters(filterList);


        final Button okButton = (Button) findViewById(ResourceIds.dialogOk);
        final Button cancelButton = (Button) findViewById(ResourceIds.dialogCancel);
        okButton.setText(context.getResources().getString(StringIds.save));

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword(ChangePasswordDialog.this, context, resultCallback);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard through whichever first field is visible before closing.
                if (needCurrentPassword) {
                    DialogUtils.hideKeyboard(context, currentPasswordEdit);
                } else {
                    DialogUtils.hideKeyboard(context, newPasswordEdit);
                }
                ChangePasswordDialog.this.dismiss();
            }
        });

        setCancelable(false);

        // This registration is paired with the unregister call in dismiss.
        eventBus.register(this);
    }

    /**
     * Works on the dialog passed in and checks current, new and repeat in that order. The first
     * empty field gets a required error and focus, and the method returns without calling the
     * callback or closing. When all fields are filled, the callback, if set, receives the request,
     * then the keyboard is hidden and the dialog is dismissed.
     */
    public static void savePassword(ChangePasswordDialog mytth, Context context, ResultCallback resultCallback) {
        ChangePasswordRequestImpl request = new ChangePasswordRequestImpl();
        if (mytth.needCurrentPassword) {
            String currentPassword = mytth.currentPasswordEdit.getText().toString();
            if (currentPassword.isEmpty()) {
                mytth.currentPasswordEdit.setError(context.getResources().getString(StringIds.required));
                mytth.currentPasswordEdit.requestFocus();
                return;
            }
            request.setCurrentPassword(currentPassword);
        }
        String newPassword = mytth.newPasswordEdit.getText().toString();
        if (newPassword.isEmpty()) {
            mytth.newPasswordEdit.setError(context.getResources().getString(StringIds.required));
            mytth.newPasswordEdit.requestFocus();
            return;
        }
        request.setNewPassword(newPassword);

        String repeatPassword = mytth.repeatPasswordEdit.getText().toString();
        if (repeatPassword.isEmpty()) {
            mytth.repeatPasswordEdit.setError(context.getResources().getString(StringIds.required));
            mytth.repeatPasswordEdit.requestFocus();
            return;
        }
        request.setRepeatPassword(repeatPassword);

        if (resultCallback != null) {
            resultCallback.call(request);
        }

        if (mytth.needCurrentPassword) {
            DialogUtils.hideKeyboard(context, mytth.currentPasswordEdit);
        } else {
            DialogUtils.hideKeyboard(context, mytth.newPasswordEdit);
        }
        mytth.dismiss();
    }

    @Override
    public void dismiss() {
        // Unregisters before super.dismiss so that the event bus no longer delivers events to this
        // dialog after it closes.
        eventBus.unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideDialogs(HideDialogsEvent event) {
        // Runs on the main thread, as the annotation requests, because dismissing touches views. A
        // dialog that is not showing is left as it is.
        if (isShowing()) {
            dismiss();
        }
    }

}
