package ua.com.cs.ifobs.mobile.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.cert.service.CertificateService;
import app.ui.resources.StringIds;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/**
 * Brings the user's key over from another device. It shows this device's pairing code and waits
 * while the certificate service polls the bank for the encrypted keys; once they are there the
 * user enters the key password and the keys are decrypted and saved. The
 * service calls the on... and show... methods back, from its own threads too.
 */
public class LoadCertificateActivity extends FragmentActivity implements CertificateService.CertificateListener {

    public CertificateService certificateService;
    public TextView pairCodeView;
    public TextView statusView;
    public EditText codeInput;
    public Button saveButton;
    public ProgressBar progress;
    /** Set when the service has ended the load, so leaving does not cancel it again. */
    public boolean loadFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificateService = IfobsApplication.getInstance().getComponent().certServiceProvider.get();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(StringIds.keyTransfer);
        root.addView(title);

        TextView pairCodeLabel = new TextView(this);
        pairCodeLabel.setText(StringIds.yourPairingCode);
        root.addView(pairCodeLabel);
        pairCodeView = new TextView(this);
        pairCodeView.setText(certificateService.getCertificatePassword());
        root.addView(pairCodeView);

        progress = new ProgressBar(this);
        root.addView(progress);

        statusView = new TextView(this);
        statusView.setText(StringIds.pleaseWait);
        root.addView(statusView);

        codeInput = new EditText(this);
        codeInput.setHint(StringIds.passwordForYourPrivateKey);
        codeInput.setVisibility(View.GONE);
        root.addView(codeInput);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(StringIds.cancel);
        cancel.setOnClickListener(v -> cancel());
        buttons.addView(cancel);
        saveButton = new Button(this);
        saveButton.setText(StringIds.saveKey);
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(v -> saveKey());
        buttons.addView(saveButton);
        root.addView(buttons);

        setContentView(root);
        certificateService.setCertificateListener(this);
    }

    /** The encrypted keys have arrived: the key password can be entered. */
    public void onKeysReceived() {
        progress.setVisibility(View.GONE);
        statusView.setText(StringIds.passwordForYourPrivateKey);
        codeInput.setVisibility(View.VISIBLE);
        saveButton.setVisibility(View.VISIBLE);
    }

    public void saveKey() {
        String code = codeInput.getText().toString().trim();
        if (code.isEmpty()) {
            codeInput.setError(getString(StringIds.required));
            return;
        }
        certificateService.setKeyPassword(code);
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
        saveButton.setEnabled(false);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
        saveButton.setEnabled(true);
    }

    public void showWrongPasswordError() {
        codeInput.setError(getString(StringIds.canNotDecryptData));
    }

    public void showFormatError() {
        statusView.setText(StringIds.canNotUnPackData);
    }

    public void showUnknownError() {
        statusView.setText(StringIds.defaultErrorMessage);
    }

    /** The load has ended, saved or failed; may be called from any thread. */
    public void onLoadFinished() {
        loadFinished = true;
        runOnUiThread(this::finish);
    }

    public void cancel() {
        if (!loadFinished) {
            loadFinished = true;
            certificateService.cancel();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}
