package ua.com.cs.ifobs.mobile.android.utils.fingerprint;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.fingerprint.DeferredDismissRunnable;
import app.fingerprint.FingerprintAuthenticator;
import app.fingerprint.FingerprintCancelClickListener;
import app.fingerprint.FingerprintCloseClickListener;
import app.fingerprint.FingerprintCryptoAction;
import app.fingerprint.FingerprintDialogSetUpModel;
import app.fingerprint.FingerprintDismissClickListener;
import app.fingerprint.FingerprintError;
import app.fingerprint.FingerprintFallbackClickListener;
import app.fingerprint.FingerprintPinClickListener;
import app.fingerprint.FingerprintPurpose;
import app.ui.resources.StringIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a fingerprint and, once it is recognised, encrypts or decrypts value under key with the
 * sensor's key; the result goes to callable after a short success notice. Cancel reports to the
 * set-up model's cancelCallback, the extra button (PIN or key password instead) to its
 * additionalCallback; without a set-up model it is a plain sign-in prompt.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {
    public static final long SUCCESS_DELAY_MS = 1000L;

    public enum Mode {
        ENCRYPTION, DECRYPTION
    }

    public FingerprintAuthenticator handler;
    public FingerprintDialogSetUpModel setUpModel;
    public Mode mode = Mode.ENCRYPTION;
    public String key = "";
    public String value = "";

    /** Receives the encrypted or decrypted value. */
    public Function1<? super String, Unit> callable = result -> Unit.INSTANCE;

    /** Run with the sensor's result once the success notice has been shown. */
    public Function1<? super String, Unit> cryptoCallable = result -> {
        dismiss();
        callable.invoke(result);
        return Unit.INSTANCE;
    };

    /** Set while the dialog is not in front; a pending result is then dropped. */
    public boolean stopped;

    public TextView statusView;

    public FingerprintAuthenticator getAuthenticator() {
        return handler;
    }

    public FingerprintPurpose getPurpose() {
        return setUpModel == null ? FingerprintPurpose.LOGIN : setUpModel.getType();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean certificatePurpose = getPurpose() != FingerprintPurpose.LOGIN;
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(getActivity());
        TextView title = new TextView(getActivity());
        title.setText(certificatePurpose ? StringIds.certFingerprintTitle : StringIds.fingerprint);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button close = new Button(getActivity());
        close.setText("\u00d7");
        close.setOnClickListener(new FingerprintCloseClickListener(this));
        header.addView(close);
        root.addView(header);

        TextView description = new TextView(getActivity());
        description.setText(description());
        root.addView(description);
        statusView = new TextView(getActivity());
        statusView.setText(StringIds.fingerprint_hint);
        root.addView(statusView);

        LinearLayout buttons = new LinearLayout(getActivity());
        Button cancel = new Button(getActivity());
        cancel.setText(StringIds.cancel);
        cancel.setOnClickListener(setUpModel == null ? new FingerprintDismissClickListener(this)
                : new FingerprintCancelClickListener(this, setUpModel));
        buttons.addView(cancel);
        if (setUpModel != null) {
            Button additional = new Button(getActivity());
            additional.setText(StringIds.certFingerprintAdditionalBtn);
            additional.setOnClickListener(certificatePurpose ? new FingerprintFallbackClickListener(this, setUpModel)
                    : new FingerprintPinClickListener(this, setUpModel));
            buttons.addView(additional);
        }
        root.addView(buttons);
        return root;
    }

    public String description() {
        switch (getPurpose()) {
            case CONNECT_PRIVATE_KEY:
                return getString(StringIds.connectCertFingerprintDescription);
            case DISCONNECT_PRIVATE_KEY:
                return getString(StringIds.disconnectCertFingerprintDescription);
            case SIGN_GENERAL_WITH_PRIVATE_KEY:
                return getString(StringIds.signGeneralCertFingerprintDescription);
            case SIGN_DOCUMENT_WITH_PRIVATE_KEY:
                return getString(StringIds.signDocumentCertFingerprintDescription, setUpModel.getAmount(), setUpModel.getCurrency());
            default:
                return getString(StringIds.fingerprint_description);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        Function1<String, Unit> onSuccess = result -> {
            onAuthenticated(result);
            return Unit.INSTANCE;
        };
        Function1<FingerprintError, Unit> onError = error -> {
            showError(error);
            return Unit.INSTANCE;
        };
        if (mode == Mode.ENCRYPTION) {
            handler.getSensor().authenticateForEncryption(key, value, onSuccess, onError);
        } else {
            handler.getSensor().authenticateForDecryption(key, value, onSuccess, onError);
        }
    }

    @Override
    public void onPause() {
        stopped = true;
        handler.cancelAuthentication();
        super.onPause();
    }

    public void onAuthenticated(String result) {
        statusView.setText(StringIds.fingerprint_success);
        new Handler(Looper.getMainLooper()).postDelayed(
                new DeferredDismissRunnable(this, new FingerprintCryptoAction(this, result)), SUCCESS_DELAY_MS);
    }

    public void showError(FingerprintError error) {
        if (error.messageRes != 0) {
            statusView.setText(error.messageRes);
        }
    }
}
